/*
 * Creates a DateTimeFormatter from an Android Context and a NavigationTabConfiguration. Both come
 * from providers captured at construction. get() resolves the Context first and then the
 * configuration before delegating to DomainModule.INSTANCE.provideDateTimeFormatter, and the
 * static helper rejects a null result.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideDateTimeFormatterFactory implements Factory<DateTimeFormatter> {
  /**
   * Which Context is delivered, and how long it lives, is decided by the binding behind this
   * provider.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NavigationTabConfiguration> configurationProvider;

  public DomainModule_ProvideDateTimeFormatterFactory(Provider<Context> contextProvider,
      Provider<NavigationTabConfiguration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DateTimeFormatter get() {
    return provideDateTimeFormatter(contextProvider.get(), configurationProvider.get());
  }

  /**
   * Returns a fresh factory on every call and does not reuse an earlier one.
   */
  public static DomainModule_ProvideDateTimeFormatterFactory create(
      Provider<Context> contextProvider, Provider<NavigationTabConfiguration> configurationProvider) {
    return new DomainModule_ProvideDateTimeFormatterFactory(contextProvider, configurationProvider);
  }

  public static DateTimeFormatter provideDateTimeFormatter(Context context,
      NavigationTabConfiguration configuration) {
    // checkNotNullFromProvides turns a null formatter into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideDateTimeFormatter(context, configuration));
  }
}
