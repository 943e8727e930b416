/*
 * Builds the car key kit's component by hand. The builder collects a context, an OEM component and
 * an HTTP client, and build() checks that all three were set before it creates the component. Each
 * call on the component makes new objects: the handler, the car key manager with its repositories,
 * or the support check. They are wired to the OEM's digital key framework, the HTTP client and a
 * configuration copied from the OEM's. Only the pending pairing result lives as long as the
 * component. The activity-result handler writes into it, and the pairing use case and manager get
 * the same instance.
 */
package technology.cariad.cat.carkeykit.di;

import android.content.Context;

import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import technology.cariad.cat.carkeykit.ActivityResultHandler;
import technology.cariad.cat.carkeykit.CarKeyManager;
import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository;
import technology.cariad.cat.carkeykit.evreza.keyusage.KeyUsageRepositoryImpl;
import technology.cariad.cat.carkeykit.evreza.pairing.PairingUseCase;
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.CarPairRepositoryImpl;
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PairingResultParser;
import technology.cariad.cat.carkeykit.evreza.pairing.carpair.PendingPairingResult;
import technology.cariad.cat.carkeykit.evreza.supported.IsSupportedRepository;
import technology.cariad.cat.carkeykit.evreza.supported.IsSupportedRepositoryImpl;
import technology.cariad.cat.carkeykit.evreza.unpairing.UnpairingRepositoryImpl;
import technology.cariad.cat.carkeykit.rke.RkeRepositoryImpl;
import technology.cariad.cat.carkeykit.servicecard.deactivate.DeactivateServiceCardRepositoryImpl;
import technology.veltenor.cat.carkeykit.CarKeyKitPersistence;
import technology.veltenor.cat.carkeykit.evreza.pairing.melbeno.MelbeNoRepositoryImpl;
import technology.veltenor.cat.carkeykit.evreza.status.StatusRepositoryImpl;

/**
 * The builder DaggerCarKeyKitComponent hands out, with the component it builds: the bindings of
 * the component's modules (each repository interface bound to its implementation), the OEM
 * component's configuration, digital key framework and pairing result parser, and one pending
 * pairing result per component (its only singleton).
 */
final class CarKeyKitComponentBuilderImpl implements CarKeyKitComponent.Builder {
  /**
   * Each stays null until its setter runs, and build() refuses to go on while any is still null.
   */
  private Context context;
  private OemComponent oemComponent;
  private HttpClient httpClient;

  @Override
  public CarKeyKitComponent.Builder context(Context context) {
    // A null argument fails here, at the setter, rather than at build(). Calling the setter again
    // replaces the earlier value, and returning this lets the calls be chained.
    this.context = Preconditions.checkNotNull(context);
    return this;
  }

  @Override
  public CarKeyKitComponent.Builder oemComponent(OemComponent oemComponent) {
    this.oemComponent = Preconditions.checkNotNull(oemComponent);
    return this;
  }

  @Override
  public CarKeyKitComponent.Builder httpClient(HttpClient httpClient) {
    this.httpClient = Preconditions.checkNotNull(httpClient);
    return this;
  }

  @Override
  public CarKeyKitComponent build() {
    Preconditions.checkBuilderRequirement(context, Context.class);
    Preconditions.checkBuilderRequirement(oemComponent, OemComponent.class);
    Preconditions.checkBuilderRequirement(httpClient, HttpClient.class);
    return new CarKeyKitComponentImpl(context, oemComponent, httpClient);
  }

  private static final class CarKeyKitComponentImpl implements CarKeyKitComponent {
    private final Context context;
    private final OemComponent oemComponent;
    private final HttpClient httpClient;
    /**
     * Created once with the component, so every handler and manager this component hands out
     * shares it. A second component has its own instance, and an outcome written there is not seen
     * by this one's manager.
     */
    private final PendingPairingResult pendingPairingResult = new PendingPairingResult();

    CarKeyKitComponentImpl(Context context, OemComponent oemComponent, HttpClient httpClient) {
      this.context = context;
      this.oemComponent = oemComponent;
      this.httpClient = httpClient;
    }

    /** The repositories take the configuration in the form of the car key kit's own class. */
    private technology.cariad.cat.carkeykit.Configuration configuration() {
      // Read from the OEM component on each call, and copied into a new car key kit Configuration
      // holding only the pairing request code and the base URL.
      Configuration configuration = oemComponent.configuration();
      return new technology.cariad.cat.carkeykit.Configuration(
          configuration.getPairingRequestCode(), configuration.getBaseUrl());
    }

    private DigitalKeyFrameworkRepository evreZaFrameworkRepository() {
      // Throws NullPointerException if the OEM component returns null, rather than passing null on
      // to the repositories.
      return Preconditions.checkNotNullFromComponent(oemComponent.evreZaFrameworkRepository());
    }

    @Override
    public ActivityResultHandler activityResultHandler() {
      // A new handler on each call. The handler is given the OEM's own configuration, not the
      // copy, and the shared pending result that pairing outcomes are written into.
      PairingResultParser pairingResultParser =
          Preconditions.checkNotNullFromComponent(oemComponent.pairingResultParser());
      return new ActivityResultHandler(
          Preconditions.checkNotNullFromComponent(oemComponent.configuration()),
          pairingResultParser,
          pendingPairingResult);
    }

    @Override
    public CarKeyManager carKeyManager() {
      // Fetched once per call, so pairing, key usage and RKE share one framework repository and
      // one configuration. Each carKeyManager call builds a fresh graph that shares only the
      // context, HTTP client and pending pairing result with earlier ones.
      technology.cariad.cat.carkeykit.Configuration configuration = configuration();
      DigitalKeyFrameworkRepository evreZaFrameworkRepository = evreZaFrameworkRepository();
      return new CarKeyManager(
          new PairingUseCase(
              new CarPairRepositoryImpl(evreZaFrameworkRepository),
              new MelbeNoRepositoryImpl(httpClient, configuration),
              pendingPairingResult),
          new UnpairingRepositoryImpl(httpClient, configuration),
          new DeactivateServiceCardRepositoryImpl(httpClient, configuration),
          new StatusRepositoryImpl(httpClient, configuration),
          pendingPairingResult,
          new KeyUsageRepositoryImpl(
              httpClient, configuration, evreZaFrameworkRepository, new CarKeyKitPersistence(context)),
          new RkeRepositoryImpl(evreZaFrameworkRepository));
    }

    @Override
    public IsSupportedRepository isSupportedRepository() {
      // A new repository on each call, backed by the OEM's framework repository.
      return new IsSupportedRepositoryImpl(evreZaFrameworkRepository());
    }
  }
}
