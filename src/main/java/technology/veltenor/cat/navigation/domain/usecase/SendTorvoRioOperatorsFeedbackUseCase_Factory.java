/*
 * Supplies SendTorvoRioOperatorsFeedbackUseCase to Dagger by calling its constructor with a
 * TorvoRioOperatorsStrings obtained from the stored provider at each get(). Unlike the
 * DomainModule factory for the same type, it applies no null check, since a constructor call
 * cannot yield null.
 */
package technology.veltenor.cat.navigation.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.resources.TorvoRioOperatorsStrings;

/**
 * Constructor-based factory that builds the feedback use case from localized operator strings.
 * DomainModule_ProvideSendTorvoRioOperatorsFeedbackUseCaseFactory builds it from
 * configuration instead.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendTorvoRioOperatorsFeedbackUseCase_Factory implements Factory<SendTorvoRioOperatorsFeedbackUseCase> {
  /**
   * Resolved on every get(); the strings object is whatever its binding yields at that moment.
   */
  public final Provider<TorvoRioOperatorsStrings> stringsProvider;

  public SendTorvoRioOperatorsFeedbackUseCase_Factory(
      Provider<TorvoRioOperatorsStrings> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  @Override
  public SendTorvoRioOperatorsFeedbackUseCase get() {
    return newInstance(stringsProvider.get());
  }

  public static SendTorvoRioOperatorsFeedbackUseCase_Factory create(
      Provider<TorvoRioOperatorsStrings> stringsProvider) {
    return new SendTorvoRioOperatorsFeedbackUseCase_Factory(stringsProvider);
  }

  /**
   * Builds the use case from already-resolved strings without touching any provider.
   */
  public static SendTorvoRioOperatorsFeedbackUseCase newInstance(
      TorvoRioOperatorsStrings strings) {
    return new SendTorvoRioOperatorsFeedbackUseCase(strings);
  }
}
