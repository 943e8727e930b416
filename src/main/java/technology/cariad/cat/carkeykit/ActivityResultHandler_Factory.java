/*
 * Builds ActivityResultHandler objects for Dagger by taking a Configuration, a PairingResultParser
 * and a PendingPairingResult from three providers and passing them, in that order, to the
 * handler's constructor. The component keeps a factory made by create and calls get whenever it
 * needs a handler. newInstance does the same construction without going through providers.
 */
package technology.cariad.cat.carkeykit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import technology.cariad.cat.carkeykit.di.Configuration;
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PairingResultParser;
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PendingPairingResult;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivityResultHandler_Factory implements Factory<ActivityResultHandler> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<PairingResultParser> pairingResultParserProvider;

  public final Provider<PendingPairingResult> pendingPairingResultProvider;

  public ActivityResultHandler_Factory(Provider<Configuration> configurationProvider,
      Provider<PairingResultParser> pairingResultParserProvider,
      Provider<PendingPairingResult> pendingPairingResultProvider) {
    this.configurationProvider = configurationProvider;
    this.pairingResultParserProvider = pairingResultParserProvider;
    this.pendingPairingResultProvider = pendingPairingResultProvider;
  }

  @Override
  public ActivityResultHandler get() {
    // Each call asks every provider again. Whether this handler shares its PendingPairingResult
    // with CarKeyManager and PairingUseCase therefore depends on how that provider is scoped, not
    // on this factory.
    return newInstance(configurationProvider.get(), pairingResultParserProvider.get(), pendingPairingResultProvider.get());
  }

  public static ActivityResultHandler_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<PairingResultParser> pairingResultParserProvider,
      Provider<PendingPairingResult> pendingPairingResultProvider) {
    return new ActivityResultHandler_Factory(configurationProvider, pairingResultParserProvider, pendingPairingResultProvider);
  }

  public static ActivityResultHandler newInstance(Configuration configuration,
      PairingResultParser pairingResultParser, PendingPairingResult pendingPairingResult) {
    // This is a plain constructor call with no null checks, so a null argument reaches the handler
    // unchanged.
    return new ActivityResultHandler(configuration, pairingResultParser, pendingPairingResult);
  }
}
