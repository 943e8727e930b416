/*
 * Supplies the PoiDetailsStateMapper binding by passing ten collaborators to
 * PoiDetailsModule.INSTANCE: five formatters, the GarteNoAddressResolver, the tab configuration,
 * the EvroVexSdk, a DeviceLocationProvider and the charger reservation configuration. The
 * component builds the factory with create() from ten providers. Each get() then resolves every
 * provider and forwards the results in the same fixed order to the static
 * providesPoiDetailsStateMapper. That static method can also be called directly with ready
 * instances, and it throws if the module returns null. Singleton scope is declared as metadata
 * only, and this class does not cache.
 */
package technology.veltenor.cat.navigation.ui.core.di;

import veltenor.charging.evrovex.sdk.EvroVexSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.configuration.charging.ChargerReservationConfiguration;
import technology.veltenor.cat.navigation.ui.core.location.DeviceLocationProvider;
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsStateMapper;
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.ChargingPowerFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.PriceFormatter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PoiDetailsModule_ProvidesPoiDetailsStateMapperFactory implements Factory<PoiDetailsStateMapper> {
  /**
   * The five formatter providers come first, and their order here matches the constructor,
   * create() and the module method; all four must change together when a dependency is added or
   * removed.
   */
  public final Provider<DistanceFormatter> distanceFormatterProvider;

  public final Provider<PriceFormatter> priceFormatterProvider;

  public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public final Provider<DurationFormatter> durationFormatterProvider;

  public final Provider<ChargingPowerFormatter> chargingPowerFormatterProvider;

  public final Provider<GarteNoAddressResolver> garteNoAddressResolverProvider;

  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  public final Provider<EvroVexSdk> evroVexSdkProvider;

  /**
   * Calling get() on this field yields the DeviceLocationProvider object, not a location value;
   * the name lacks a second Provider suffix, so do not confuse the field with the location type
   * itself.
   */
  public final Provider<DeviceLocationProvider> deviceLocationProvider;

  public final Provider<ChargerReservationConfiguration> chargerReservationConfigurationProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public PoiDetailsModule_ProvidesPoiDetailsStateMapperFactory(
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<ChargingPowerFormatter> chargingPowerFormatterProvider,
      Provider<GarteNoAddressResolver> garteNoAddressResolverProvider,
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<EvroVexSdk> evroVexSdkProvider,
      Provider<DeviceLocationProvider> deviceLocationProvider,
      Provider<ChargerReservationConfiguration> chargerReservationConfigurationProvider) {
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.chargingPowerFormatterProvider = chargingPowerFormatterProvider;
    this.garteNoAddressResolverProvider = garteNoAddressResolverProvider;
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
    this.evroVexSdkProvider = evroVexSdkProvider;
    this.deviceLocationProvider = deviceLocationProvider;
    this.chargerReservationConfigurationProvider = chargerReservationConfigurationProvider;
  }

  @Override
  public PoiDetailsStateMapper get() {
    // Each call resolves all ten providers left to right and then asks the module for a mapper; if
    // any provider throws, later providers are not called and no mapper is returned.
    return providesPoiDetailsStateMapper(distanceFormatterProvider.get(), priceFormatterProvider.get(), dateTimeFormatterProvider.get(), durationFormatterProvider.get(), chargingPowerFormatterProvider.get(), garteNoAddressResolverProvider.get(), navigationTabConfigurationProvider.get(), evroVexSdkProvider.get(), deviceLocationProvider.get(), chargerReservationConfigurationProvider.get());
  }

  /**
   * The component uses this static entry point; it only wraps the providers and resolves nothing.
   */
  public static PoiDetailsModule_ProvidesPoiDetailsStateMapperFactory create(
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<ChargingPowerFormatter> chargingPowerFormatterProvider,
      Provider<GarteNoAddressResolver> garteNoAddressResolverProvider,
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<EvroVexSdk> evroVexSdkProvider,
      Provider<DeviceLocationProvider> deviceLocationProvider,
      Provider<ChargerReservationConfiguration> chargerReservationConfigurationProvider) {
    return new PoiDetailsModule_ProvidesPoiDetailsStateMapperFactory(distanceFormatterProvider, priceFormatterProvider, dateTimeFormatterProvider, durationFormatterProvider, chargingPowerFormatterProvider, garteNoAddressResolverProvider, navigationTabConfigurationProvider, evroVexSdkProvider, deviceLocationProvider, chargerReservationConfigurationProvider);
  }

  /**
   * Usable without a factory instance when all ten dependencies are already in hand.
   */
  public static PoiDetailsStateMapper providesPoiDetailsStateMapper(
      DistanceFormatter distanceFormatter, PriceFormatter priceFormatter,
      DateTimeFormatter dateTimeFormatter, DurationFormatter durationFormatter,
      ChargingPowerFormatter chargingPowerFormatter,
      GarteNoAddressResolver garteNoAddressResolver,
      NavigationTabConfiguration navigationTabConfiguration, EvroVexSdk evroVexSdk,
      DeviceLocationProvider deviceLocationProvider,
      ChargerReservationConfiguration chargerReservationConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(PoiDetailsModule.INSTANCE.providesPoiDetailsStateMapper(distanceFormatter, priceFormatter, dateTimeFormatter, durationFormatter, chargingPowerFormatter, garteNoAddressResolver, navigationTabConfiguration, evroVexSdk, deviceLocationProvider, chargerReservationConfiguration));
  }
}
