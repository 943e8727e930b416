/*
 * Turns the DomainModule provides-method for SendTorvoRioOperatorsFeedbackUseCase into a Dagger
 * factory. get() resolves a NavigationTabConfiguration from the stored provider and passes it to
 * the static provideSendTorvoRioOperatorsFeedbackUseCase. That method delegates to
 * DomainModule.INSTANCE and null-checks the result.
 */
package technology.veltenor.cat.navigation.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.domain.usecase.SendTorvoRioOperatorsFeedbackUseCase;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;

/**
 * Wraps the DomainModule provides-method. It builds the feedback use case from the navigation tab
 * configuration, unlike SendTorvoRioOperatorsFeedbackUseCase_Factory, which constructs it
 * from strings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideSendTorvoRioOperatorsFeedbackUseCaseFactory implements Factory<SendTorvoRioOperatorsFeedbackUseCase> {
  /**
   * Consulted on every get(), and the module method runs again each time because nothing here
   * caches its result.
   */
  public final Provider<NavigationTabConfiguration> configurationProvider;

  public DomainModule_ProvideSendTorvoRioOperatorsFeedbackUseCaseFactory(
      Provider<NavigationTabConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SendTorvoRioOperatorsFeedbackUseCase get() {
    return provideSendTorvoRioOperatorsFeedbackUseCase(configurationProvider.get());
  }

  /**
   * Stores the provider without resolving it; the configuration is first requested at get().
   */
  public static DomainModule_ProvideSendTorvoRioOperatorsFeedbackUseCaseFactory create(
      Provider<NavigationTabConfiguration> configurationProvider) {
    return new DomainModule_ProvideSendTorvoRioOperatorsFeedbackUseCaseFactory(configurationProvider);
  }

  public static SendTorvoRioOperatorsFeedbackUseCase provideSendTorvoRioOperatorsFeedbackUseCase(
      NavigationTabConfiguration configuration) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null result never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideSendTorvoRioOperatorsFeedbackUseCase(configuration));
  }
}
