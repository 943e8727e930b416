/*
 * Supplies RoutingQueryMapper instances to Dagger. The constructor keeps three providers. Each
 * get() reads the brand, the market and the vehicle-list StateFlow from them and hands them to
 * newInstance, which calls the RoutingQueryMapper constructor.
 */
package technology.veltenor.cat.navigation.ui.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import technology.veltenor.cat.navigation.domain.Market;
import technology.veltenor.cat.navigation.ui.core.configuration.Brand;
import technology.veltenor.cat.navigation.ui.core.configuration.Vehicle;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutingQueryMapper_Factory implements Factory<RoutingQueryMapper> {
  public final Provider brandProvider;

  public final Provider marketProvider;

  public final Provider vehiclesFlowProvider;

  public RoutingQueryMapper_Factory(Provider brandProvider,
      Provider marketProvider,
      Provider vehiclesFlowProvider) {
    this.brandProvider = brandProvider;
    this.marketProvider = marketProvider;
    this.vehiclesFlowProvider = vehiclesFlowProvider;
  }

  @Override
  public RoutingQueryMapper get() {
    // A new RoutingQueryMapper is made on every call. The StateFlow cast is raw, so only the Brand
    // and Market casts check the type of their values.
    return newInstance((Brand) brandProvider.get(), (Market) marketProvider.get(), (StateFlow) vehiclesFlowProvider.get());
  }

  /**
   * Typed entry point that fixes each provider's type before the constructor stores it in a raw
   * field.
   */
  public static RoutingQueryMapper_Factory create(Provider<Brand> brandProvider,
      Provider<Market> marketProvider,
      Provider<StateFlow<? extends List<Vehicle>>> vehiclesFlowProvider) {
    return new RoutingQueryMapper_Factory(brandProvider, marketProvider, vehiclesFlowProvider);
  }

  public static RoutingQueryMapper newInstance(Brand brand, Market market,
      StateFlow<? extends List<Vehicle>> vehiclesFlow) {
    return new RoutingQueryMapper(brand, market, vehiclesFlow);
  }
}
