/*
 * Builds a DurationFormatter on top of a UnitsFormatter: get() pulls the formatter from
 * formatterProvider and passes it to DomainModule.INSTANCE.provideDurationFormatter, checking that
 * the result is non-null.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.base.UnitsFormatter;

/**
 * The scope appears only as metadata; get() calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideDurationFormatterFactory implements Factory<DurationFormatter> {
  /**
   * The charging-power and distance formatter factories take a provider of the same type, so all
   * three draw on the same UnitsFormatter binding.
   */
  public final Provider<UnitsFormatter> formatterProvider;

  public DomainModule_ProvideDurationFormatterFactory(Provider<UnitsFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public DurationFormatter get() {
    return provideDurationFormatter(formatterProvider.get());
  }

  /**
   * create() is equivalent to the constructor.
   */
  public static DomainModule_ProvideDurationFormatterFactory create(
      Provider<UnitsFormatter> formatterProvider) {
    return new DomainModule_ProvideDurationFormatterFactory(formatterProvider);
  }

  public static DurationFormatter provideDurationFormatter(UnitsFormatter formatter) {
    // A null module result raises a NullPointerException rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.provideDurationFormatter(formatter));
  }
}
