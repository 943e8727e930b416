/*
 * Produces PairingUseCase objects for Dagger by combining a CarPairRepository, a MelbeNoRepository
 * and a PendingPairingResult, read from their providers in that order. The same
 * PendingPairingResult type is injected into ActivityResultHandler and CarKeyManager. With a
 * singleton binding, the pairing use case and those two classes share one pending result, so a
 * result stored through one of them is visible to the others.
 */
package technology.cariad.cat.carkeykit.evreza.pairing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import technology.cariad.cat.carkeykit.evreza.pairing.carpair.CarPairRepository;
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PendingPairingResult;
import technology.veltenor.cat.carkeykit.evreza.pairing.melbeno.MelbeNoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PairingUseCase_Factory implements Factory<PairingUseCase> {
  public final Provider<CarPairRepository> carPairRepositoryProvider;

  public final Provider<MelbeNoRepository> melbeNoRepositoryProvider;

  public final Provider<PendingPairingResult> pendingPairingResultProvider;

  public PairingUseCase_Factory(Provider<CarPairRepository> carPairRepositoryProvider,
      Provider<MelbeNoRepository> melbeNoRepositoryProvider,
      Provider<PendingPairingResult> pendingPairingResultProvider) {
    this.carPairRepositoryProvider = carPairRepositoryProvider;
    this.melbeNoRepositoryProvider = melbeNoRepositoryProvider;
    this.pendingPairingResultProvider = pendingPairingResultProvider;
  }

  @Override
  public PairingUseCase get() {
    // Every get call builds a new PairingUseCase and asks each provider again. A repository is
    // only reused across calls if its provider is itself scoped.
    return newInstance(carPairRepositoryProvider.get(), melbeNoRepositoryProvider.get(), pendingPairingResultProvider.get());
  }

  public static PairingUseCase_Factory create(
      Provider<CarPairRepository> carPairRepositoryProvider,
      Provider<MelbeNoRepository> melbeNoRepositoryProvider,
      Provider<PendingPairingResult> pendingPairingResultProvider) {
    return new PairingUseCase_Factory(carPairRepositoryProvider, melbeNoRepositoryProvider, pendingPairingResultProvider);
  }

  public static PairingUseCase newInstance(CarPairRepository carPairRepository,
      MelbeNoRepository melbeNoRepository, PendingPairingResult pendingPairingResult) {
    // Skips the providers and calls the constructor with the given objects, in the same order that
    // get uses.
    return new PairingUseCase(carPairRepository, melbeNoRepository, pendingPairingResult);
  }
}
