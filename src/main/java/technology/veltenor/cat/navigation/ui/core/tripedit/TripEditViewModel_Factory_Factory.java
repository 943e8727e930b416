/*
 * Supplies TripEditViewModel.Factory objects built from six providers: tab configuration, routing
 * query store, routing repository, navigator, a TripEditUiStateMapper and a date-time formatter.
 * get() resolves each provider once per call in that order and hands the results through
 * newInstance to the TripEditViewModel.Factory constructor, so every call returns a new factory.
 * The providers are set once in the constructor and never change.
 */
package technology.veltenor.cat.navigation.ui.core.tripedit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import technology.veltenor.cat.navigation.data.datasource.RoutingQueryStore;
import technology.veltenor.cat.navigation.ui.core.configuration.NavigationTabConfiguration;
import technology.veltenor.cat.navigation.ui.core.data.RoutingRepository;
import technology.veltenor.cat.navigation.ui.core.navigation.Navigator;
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DateTimeFormatter;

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
public final class TripEditViewModel_Factory_Factory implements Factory<TripEditViewModel.Factory> {
  public final Provider<NavigationTabConfiguration> navigationTabConfigurationProvider;

  // RoutingQueryStore is also a dependency of SearchViewModel.Factory. Whether both receive one
  // shared store depends on how that type is bound, not on this class.
  public final Provider<RoutingQueryStore> routingQueryStoreProvider;

  public final Provider<RoutingRepository> routingRepositoryProvider;

  public final Provider<Navigator> navigatorProvider;

  // Asked once per get(), so each new TripEditViewModel.Factory receives whatever mapper this
  // provider returns at that moment.
  public final Provider<TripEditUiStateMapper> tripEditUiStateMapperProvider;

  public final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  // Only stores the providers; none is called until get(). Arguments go by position, matching
  // create and newInstance.
  public TripEditViewModel_Factory_Factory(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<RoutingQueryStore> routingQueryStoreProvider,
      Provider<RoutingRepository> routingRepositoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TripEditUiStateMapper> tripEditUiStateMapperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    this.navigationTabConfigurationProvider = navigationTabConfigurationProvider;
    this.routingQueryStoreProvider = routingQueryStoreProvider;
    this.routingRepositoryProvider = routingRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.tripEditUiStateMapperProvider = tripEditUiStateMapperProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
  }

  // Calls the providers left to right and builds a fresh factory. An exception from any provider
  // ends the call, and the providers after it are not asked.
  @Override
  public TripEditViewModel.Factory get() {
    return newInstance(navigationTabConfigurationProvider.get(), routingQueryStoreProvider.get(), routingRepositoryProvider.get(), navigatorProvider.get(), tripEditUiStateMapperProvider.get(), dateTimeFormatterProvider.get());
  }

  // Static counterpart of the constructor; it returns a new wrapper around the given providers on
  // each call.
  public static TripEditViewModel_Factory_Factory create(
      Provider<NavigationTabConfiguration> navigationTabConfigurationProvider,
      Provider<RoutingQueryStore> routingQueryStoreProvider,
      Provider<RoutingRepository> routingRepositoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TripEditUiStateMapper> tripEditUiStateMapperProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider) {
    return new TripEditViewModel_Factory_Factory(navigationTabConfigurationProvider, routingQueryStoreProvider, routingRepositoryProvider, navigatorProvider, tripEditUiStateMapperProvider, dateTimeFormatterProvider);
  }

  // Builds the factory from ready objects without touching any provider. The arguments pass
  // through unchanged in the order of TripEditViewModel.Factory's constructor.
  public static TripEditViewModel.Factory newInstance(
      NavigationTabConfiguration navigationTabConfiguration,
      RoutingQueryStore routingQueryStore, RoutingRepository routingRepository,
      Navigator navigator, TripEditUiStateMapper tripEditUiStateMapper,
      DateTimeFormatter dateTimeFormatter) {
    return new TripEditViewModel.Factory(navigationTabConfiguration, routingQueryStore, routingRepository, navigator, tripEditUiStateMapper, dateTimeFormatter);
  }
}
