/*
 * Supplies CarKeyManager instances to Dagger by gathering its seven collaborators: the pairing use
 * case, five repositories and the pending pairing result. create wraps the seven providers in a
 * factory. get resolves each provider once per call and hands the results to newInstance, which
 * calls the CarKeyManager constructor directly. The factory holds no state besides the provider
 * references, so one factory can serve any number of get calls.
 */
package technology.cariad.cat.carkeykit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import technology.cariad.cat.carkeykit.evreza.keyusage.KeyUsageRepository;
import technology.cariad.cat.carkeykit.evreza.pairing.PairingUseCase;
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PendingPairingResult;
import technology.veltenor.cat.carkeykit.evreza.status.StatusRepository;
import technology.cariad.cat.carkeykit.evreza.unpairing.UnpairingRepository;
import technology.veltenor.cat.carkeykit.evreza.vehicleIdentifier.VehicleIdentifierRepository;
import technology.cariad.cat.carkeykit.servicecard.deactivate.DeactivateServiceCardRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CarKeyManager_Factory implements Factory<CarKeyManager> {
  // The providers are stored here and only resolved in get, so no dependency is created when the
  // factory is built. This lets the component wire up its factories before any repository exists.
  public final Provider<PairingUseCase> pairingUseCaseProvider;

  public final Provider<UnpairingRepository> unpairingRepositoryProvider;

  public final Provider<DeactivateServiceCardRepository> deactivateServiceCardRepositoryProvider;

  public final Provider<StatusRepository> statusRepositoryProvider;

  public final Provider<VehicleIdentifierRepository> vehicleIdentifierRepositoryProvider;

  // The PendingPairingResult type is also injected into PairingUseCase and ActivityResultHandler.
  // When its binding is singleton-scoped, all three classes see the same pending result.
  public final Provider<PendingPairingResult> pendingPairingResultProvider;

  public final Provider<KeyUsageRepository> keyUsageRepositoryProvider;

  public CarKeyManager_Factory(Provider<PairingUseCase> pairingUseCaseProvider,
      Provider<UnpairingRepository> unpairingRepositoryProvider,
      Provider<DeactivateServiceCardRepository> deactivateServiceCardRepositoryProvider,
      Provider<StatusRepository> statusRepositoryProvider,
      Provider<VehicleIdentifierRepository> vehicleIdentifierRepositoryProvider,
      Provider<PendingPairingResult> pendingPairingResultProvider,
      Provider<KeyUsageRepository> keyUsageRepositoryProvider) {
    this.pairingUseCaseProvider = pairingUseCaseProvider;
    this.unpairingRepositoryProvider = unpairingRepositoryProvider;
    this.deactivateServiceCardRepositoryProvider = deactivateServiceCardRepositoryProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.vehicleIdentifierRepositoryProvider = vehicleIdentifierRepositoryProvider;
    this.pendingPairingResultProvider = pendingPairingResultProvider;
    this.keyUsageRepositoryProvider = keyUsageRepositoryProvider;
  }

  @Override
  public CarKeyManager get() {
    // The providers are resolved left to right in constructor order, so if one throws, the later
    // providers are never asked and no CarKeyManager is built. For example, a failing status
    // provider means the vehicle identifier, pending result and key usage providers are never
    // called.
    return newInstance(pairingUseCaseProvider.get(), unpairingRepositoryProvider.get(), deactivateServiceCardRepositoryProvider.get(), statusRepositoryProvider.get(), vehicleIdentifierRepositoryProvider.get(), pendingPairingResultProvider.get(), keyUsageRepositoryProvider.get());
  }

  public static CarKeyManager_Factory create(
      Provider<PairingUseCase> pairingUseCaseProvider,
      Provider<UnpairingRepository> unpairingRepositoryProvider,
      Provider<DeactivateServiceCardRepository> deactivateServiceCardRepositoryProvider,
      Provider<StatusRepository> statusRepositoryProvider,
      Provider<VehicleIdentifierRepository> vehicleIdentifierRepositoryProvider,
      Provider<PendingPairingResult> pendingPairingResultProvider,
      Provider<KeyUsageRepository> keyUsageRepositoryProvider) {
    return new CarKeyManager_Factory(pairingUseCaseProvider, unpairingRepositoryProvider, deactivateServiceCardRepositoryProvider, statusRepositoryProvider, vehicleIdentifierRepositoryProvider, pendingPairingResultProvider, keyUsageRepositoryProvider);
  }

  public static CarKeyManager newInstance(PairingUseCase pairingUseCase,
      UnpairingRepository unpairingRepository,
      DeactivateServiceCardRepository deactivateServiceCardRepository,
      StatusRepository statusRepository, VehicleIdentifierRepository vehicleIdentifierRepository,
      PendingPairingResult pendingPairingResult, KeyUsageRepository keyUsageRepository) {
    // This is the direct construction path for callers that already hold all seven objects; it
    // bypasses the providers entirely.
    return new CarKeyManager(pairingUseCase, unpairingRepository, deactivateServiceCardRepository, statusRepository, vehicleIdentifierRepository, pendingPairingResult, keyUsageRepository);
  }
}
