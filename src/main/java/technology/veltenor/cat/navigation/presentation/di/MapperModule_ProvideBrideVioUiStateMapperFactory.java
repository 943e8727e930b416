/*
 * Adapts MapperModule's provideBrideVioUiStateMapper method to Dagger's Factory interface. get()
 * resolves a NavigationTabConfiguration and a ChargingPowerFormatter from their providers. It
 * passes them to the static provideBrideVioUiStateMapper(), which delegates to
 * MapperModule.INSTANCE and null-checks the mapper it returns. Each get() call produces whatever
 * the module method returns for those two arguments.
 */
package technology.veltenor.cat.navigation.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.presentation.mapper.BrideVioUiStateMapper;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideBrideVioUiStateMapperFactory implements Factory<BrideVioUiStateMapper> {
  public final Provider<NavigationTabConfiguration> configurationProvider;

  public final Provider<ChargingPowerFormatter> chargingPowerFormatterProvider;

  public MapperModule_ProvideBrideVioUiStateMapperFactory(
      Provider<NavigationTabConfiguration> configurationProvider,
      Provider<ChargingPowerFormatter> chargingPowerFormatterProvider) {
    this.configurationProvider = configurationProvider;
    this.chargingPowerFormatterProvider = chargingPowerFormatterProvider;
  }

  @Override
  public BrideVioUiStateMapper get() {
    // Java evaluates arguments left to right, so the configuration provider is always called
    // before the formatter provider.
    return provideBrideVioUiStateMapper(configurationProvider.get(), chargingPowerFormatterProvider.get());
  }

  public static MapperModule_ProvideBrideVioUiStateMapperFactory create(
      Provider<NavigationTabConfiguration> configurationProvider,
      Provider<ChargingPowerFormatter> chargingPowerFormatterProvider) {
    return new MapperModule_ProvideBrideVioUiStateMapperFactory(configurationProvider, chargingPowerFormatterProvider);
  }

  public static BrideVioUiStateMapper provideBrideVioUiStateMapper(
      NavigationTabConfiguration configuration, ChargingPowerFormatter chargingPowerFormatter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing mapper fails here instead of reaching the classes that inject it.
    return Preconditions.checkNotNullFromProvides(MapperModule.INSTANCE.provideBrideVioUiStateMapper(configuration, chargingPowerFormatter));
  }
}
