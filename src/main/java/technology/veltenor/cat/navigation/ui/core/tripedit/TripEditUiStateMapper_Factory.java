/*
 * Creates TripEditUiStateMapper objects from six providers: navigation resources, an address
 * resolver, duration, distance and date-time formatters, and the navigation features. Each get()
 * asks every provider once, in constructor order, and passes the values through newInstance to the
 * TripEditUiStateMapper constructor. The empty scope and qualifier metadata mean a new mapper is
 * built on every call, and dependencies are matched by type only.
 */
package technology.veltenor.cat.navigation.ui.core.tripedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.ui.core.configuration.NavigationFeatures;
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources;
import technology.veltenor.cat.navigation.ui.core.utils.GarteNoAddressResolver;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DurationFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TripEditUiStateMapper_Factory implements Factory<TripEditUiStateMapper> {
  public final Provider<NavigationResources> navigationResourcesProvider;

  // The field and parameter names say routing address resolver while the type is
  // GarteNoAddressResolver. The type is what the graph matches on, so renaming the field changes
  // nothing in how it is supplied.
  public final Provider<GarteNoAddressResolver> routingAddressResolverProvider;

  public final Provider<DurationFormatter> durationFormatterProvider;

  public final Provider<DistanceFormatter> distanceFormatterProvider;

  // This DateTimeFormatter is the project's own class from the formatters package, not the
  // java.time one. The same type is also a dependency of TripEditViewModel.Factory.
  public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  public final Provider<NavigationFeatures> navigationFeaturesProvider;

  // Keeps the providers without calling them, so dependencies are created lazily, once per get().
  public TripEditUiStateMapper_Factory(
      Provider<NavigationResources> navigationResourcesProvider,
      Provider<GarteNoAddressResolver> routingAddressResolverProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<NavigationFeatures> navigationFeaturesProvider) {
    this.navigationResourcesProvider = navigationResourcesProvider;
    this.routingAddressResolverProvider = routingAddressResolverProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.navigationFeaturesProvider = navigationFeaturesProvider;
  }

  // Resolves the six providers in order on each call and builds a new mapper. A provider that
  // throws stops the call before the mapper's constructor runs.
  @Override
  public TripEditUiStateMapper get() {
    return newInstance(navigationResourcesProvider.get(), routingAddressResolverProvider.get(), durationFormatterProvider.get(), distanceFormatterProvider.get(), dateTimeFormatterProvider.get(), navigationFeaturesProvider.get());
  }

  public static TripEditUiStateMapper_Factory create(
      Provider<NavigationResources> navigationResourcesProvider,
      Provider<GarteNoAddressResolver> routingAddressResolverProvider,
      Provider<DurationFormatter> durationFormatterProvider,
      Provider<DistanceFormatter> distanceFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<NavigationFeatures> navigationFeaturesProvider) {
    return new TripEditUiStateMapper_Factory(navigationResourcesProvider, routingAddressResolverProvider, durationFormatterProvider, distanceFormatterProvider, dateTimeFormatterProvider, navigationFeaturesProvider);
  }

  // Builds the mapper directly from ready objects. The argument order mirrors
  // TripEditUiStateMapper's constructor. The three formatter parameters have distinct types, so a
  // swap among them fails to compile rather than wiring them silently.
  public static TripEditUiStateMapper newInstance(NavigationResources navigationResources,
      GarteNoAddressResolver routingAddressResolver,
      DurationFormatter durationFormatter, DistanceFormatter distanceFormatter,
      DateTimeFormatter dateTimeFormatter, NavigationFeatures navigationFeatures) {
    return new TripEditUiStateMapper(navigationResources, routingAddressResolver, durationFormatter, distanceFormatter, dateTimeFormatter, navigationFeatures);
  }
}
