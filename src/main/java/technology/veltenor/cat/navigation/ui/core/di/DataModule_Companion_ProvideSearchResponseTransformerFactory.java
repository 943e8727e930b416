/*
 * Supplies SearchResponseMapper through DataModule.Companion.provideSearchResponseTransformer. Its
 * inputs are three formatters for distance, charging power and price, a StateFlow of the vehicle
 * list, and the tab configuration. get() reads the five providers in that order on every call and
 * null-checks the module result. Its scope metadata is empty, so no scope is recorded, and nothing
 * here stops each get() from building a separate mapper.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle;
import technology.veltenor.cat.navigation.ui.core.search.SearchResponseMapper;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.PriceFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideSearchResponseTransformerFactory implements Factory<SearchResponseMapper> {
  public final Provider distanceFormatterProvider;

  public final Provider chargingPowerFormatterProvider;

  public final Provider priceFormatterProvider;

  /**
   * Yields a StateFlow holding a List of Vehicle. The flow object itself is passed on, not a list
   * snapshot taken at get() time.
   */
  public final Provider vehiclesFlowProvider;

  public final Provider configurationProvider;

  public DataModule_Companion_ProvideSearchResponseTransformerFactory(
      Provider distanceFormatterProvider,
      Provider chargingPowerFormatterProvider,
      Provider priceFormatterProvider,
      Provider vehiclesFlowProvider,
      Provider configurationProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.chargingPowerFormatterProvider = chargingPowerFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.vehiclesFlowProvider = vehiclesFlowProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public SearchResponseMapper get() {
    // The StateFlow cast is raw, so the element type List of Vehicle is not checked here. A
    // mismatch in the flow's contents goes unnoticed at this cast.
    return provideSearchResponseTransformer((DistanceFormatter) distanceFormatterProvider.get(), (ChargingPowerFormatter) chargingPowerFormatterProvider.get(), (PriceFormatter) priceFormatterProvider.get(), (StateFlow) vehiclesFlowProvider.get(), (NavigationTabConfiguration) configurationProvider.get());
  }

  public static DataModule_Companion_ProvideSearchResponseTransformerFactory create(
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<ChargingPowerFormatter> chargingPowerFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider,
      Provider<NavigationTabConfiguration> configurationProvider) {
    return new DataModule_Companion_ProvideSearchResponseTransformerFactory(distanceFormatterProvider, chargingPowerFormatterProvider, priceFormatterProvider, vehiclesFlowProvider, configurationProvider);
  }

  /**
   * Static route with the generic StateFlow type restored. A null from the module method throws
   * NullPointerException here.
   */
  public static SearchResponseMapper provideSearchResponseTransformer(
      DistanceFormatter distanceFormatter, ChargingPowerFormatter chargingPowerFormatter,
      PriceFormatter priceFormatter, StateFlow<? extends List<Vehicle>> vehiclesFlow,
      NavigationTabConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideSearchResponseTransformer(distanceFormatter, chargingPowerFormatter, priceFormatter, vehiclesFlow, configuration));
  }
}
