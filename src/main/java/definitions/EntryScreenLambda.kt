/*
 * Defines Koin definition lambdas that build Retrofit HTTP services, map-screen view models,
 * mappers and vehicle UI models, and holds three Compose preview functions. Each definition runs
 * in a Koin Scope and pulls its collaborators with get(). Most view model definitions then hand
 * those collaborators on as bound function references or lambdas rather than as whole
 * repositories. Some definitions destructure parameters supplied when the instance is resolved, so
 * callers must pass them in the declared order. mapViewModelDefinition asks the container for
 * PoiItemMapper, PoiDetailsBottomSheetMapper, CompassParamsMapper, PoisDelegateFactory and
 * JsInterface, the same types that definitions elsewhere in this object construct.
 */
package definitions

import app.coroutines.KoinFeatureLookup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.sdk.EvroVexSdk
import com.squareup.moshi.Moshi
import com.daldazo.common.navgraph.BottomNavNavigator
import com.daldazo.common.navgraph.arguments.MapTabArguments
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.CoordinatesDistanceUseCase
import com.daldazo.domain.GetNowUseCase
import com.daldazo.domain.app.IsInOfflineModeUseCase
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.home.GetVinsWithRecommendationCardsFlowUseCase
import com.daldazo.domain.map.GetGoogleMapsConsentUseCase
import com.daldazo.domain.map.GetPoisUseCase
import com.daldazo.domain.map.GetPreferredFuelTypeUseCase
import com.daldazo.domain.map.MapViewKindUseCase
import com.daldazo.domain.map.ShouldShowDestinationsOverriddenModalUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.filters.CombustionFilters
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.rating.TrackRatingRelevantActionUseCase
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.repository.PlaceRepository
import com.daldazo.domain.repository.PoisRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.VehicleLocationRepository
import com.daldazo.domain.repository.vehicle.image.VehicleImagesRepository
import com.daldazo.domain.route.GetCompassParamsUseCase
import com.daldazo.domain.route.GetEngineTypeUseCase
import com.daldazo.domain.shortcuts.AppShortcutsHandlerUseCase
import com.daldazo.domain.vehicle.GetSendToVehicleStateUseCase
import com.daldazo.domain.vehicle.SendDestinationToVehicleUseCase
import com.daldazo.domain.vehicle.ShouldShowShareToVehicleDialogUseCase
import com.daldazo.domain.vehicle.StartGuidanceForVehicleUseCase
import com.daldazo.domain.vehicle.access.ShouldShowLockStatusIconUseCase
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.ui.banner.BannerMessageDispatcher
import com.daldazo.lib.ui.utils.date.DateFormatter
import com.daldazo.lib.ui.web.JsInterface
import com.daldazo.service.http.consents.ConsentLegalTextService
import com.daldazo.service.http.consents.ConsentService
import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.service.http.mdm.MdmService
import com.daldazo.service.http.places.PlaceService
import com.daldazo.service.http.profile.FavoriteStationsService
import com.daldazo.service.http.profile.ProfileService
import com.daldazo.service.http.profile.SecondaryUserInvitationsService
import com.daldazo.service.http.route.RouteService
import com.daldazo.service.http.vehicle.activation.VehicleActivationService
import com.daldazo.ui.design.preview.system.image.showImageListItem as ImageListScreen
import com.daldazo.ui.map.calloptions.CallOptionsFragmentArgs
import com.daldazo.ui.map.calloptions.CallOptionsMapper
import com.daldazo.ui.map.calloptions.CallOptionsViewModel
import com.daldazo.ui.map.chargingpoi.ChargingPoiViewModel
import com.daldazo.ui.map.compass.CompassJsBridgeFactory
import com.daldazo.ui.map.compass.CompassParamsMapper
import com.daldazo.ui.map.filters.MapFilterListMapper
import com.daldazo.ui.map.filters.MapFilterMapper
import com.daldazo.ui.map.filters.MapFilterViewModel
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentViewModel
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsUsageInfoViewModel
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.map.main.PoiDetailsBottomSheetMapper
import com.daldazo.ui.map.main.PoiItemMapper
import com.daldazo.ui.map.main.PoisDelegateFactory
import com.daldazo.ui.map.main.PoisDelegateFactoryImpl
import com.daldazo.ui.map.search.MapSearchFragmentArgs
import com.daldazo.ui.map.search.MapSearchMapper
import com.daldazo.ui.map.search.MapSearchViewModel
import com.daldazo.ui.map.share.MapShareDialogFragmentArgs
import com.daldazo.ui.map.share.MapShareDialogViewModel
import com.daldazo.ui.map.viewtype.MapViewTypeViewModel
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesScreen
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewState
import com.daldazo.ui.status.BadgeType
import com.daldazo.ui.tracking.TrackingConsentScreenPreviewColumn
import com.daldazo.ui.vehicle.main.vehicle.enrollment.VehicleEnrollmentUIModel
import com.daldazo.ui.vehicle.main.vehicle.garage.VehicleGarageUIModel
import com.daldazo.ui.vehicle.main.vehicle.toolbar.VehicleToolbarUIModel
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.lokator.LokatorResolver as KoinHelpers

/**
 * Keeps no state of its own. Each definition lambda builds new objects every time Koin invokes it,
 * so whether an instance is shared depends only on how the definition is registered in a module.
 */
internal object EntryScreenLambda {
    /**
     * Stacks five image list items, one per call, in a column with 8 dp of vertical padding,
     * aligned top and start.
     */
    @Composable
    fun ImageListPreview() {
        Column(
            modifier = Modifier.padding(vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // This is the only call here that passes null instead of a BadgeType.
            ImageListScreen(null)

            ImageListScreen(BadgeType.Success)

            ImageListScreen(BadgeType.Caution)

            // This call and the next pass further positional arguments that the first three calls
            // omit. Their meaning comes from showImageListItem, so adding or reordering arguments
            // here must follow that function's parameter order.
            ImageListScreen(BadgeType.Critical, false, false, true)

            ImageListScreen(BadgeType.Info, false, false, true, true, false)
        }
    }

    @Composable
    fun AppUpdatesPreview() {
        // The view state is built from two true flags, and both callbacks are empty lambdas, so
        // any action taken in this preview does nothing.
        AppUpdatesScreen("App version 3.0.0", AppUpdatesViewState(true, true), {}, {})
    }

    @Composable
    fun TrackingConsentPreview() {
        // Delegates all layout to the preview column from the tracking package.
        TrackingConsentScreenPreviewColumn()
    }

    // The HTTP services below all use the OkHttpClient registered under this qualifier
    val profileServiceDefinition: Definition<ProfileService> = { holder ->
        val client = get<OkHttpClient>(KoinHelpers.serviceQualifier(this, "\$this\$single", holder, "it"))
        val endpointProvider = get<EndpointProvider>()
        val converterFactory = get<MoshiConverterFactory>()
        Retrofit.Builder().baseUrl(endpointProvider.userEndpoint).client(client)
            .addConverterFactory(converterFactory).build().create(ProfileService::class.java)
    }

    /**
     * Follows the profile service's steps: it resolves the qualified client, reads userEndpoint
     * and builds the MdmService proxy from Retrofit. The endpoint is read when this lambda runs,
     * so the base URL stays fixed for the life of the created service. Retrofit's build() throws
     * if that URL's path does not end in a slash.
     */
    val mdmServiceDefinition: Definition<MdmService> = { holder ->
        val client = get<OkHttpClient>(KoinHelpers.serviceQualifier(this, "\$this\$single", holder, "it"))
        val endpointProvider = get<EndpointProvider>()
        val converterFactory = get<MoshiConverterFactory>()
        Retrofit.Builder().baseUrl(endpointProvider.userEndpoint).client(client)
            .addConverterFactory(converterFactory).build().create(MdmService::class.java)
    }

    /**
     * Uses the same userEndpoint as the profile and MDM services. It still builds its own Retrofit
     * instance on every invocation, so nothing is shared between the services except the client
     * and the converter factory resolved from the container.
     */
    val favoriteStationsServiceDefinition: Definition<FavoriteStationsService> = { holder ->
        val client = get<OkHttpClient>(KoinHelpers.serviceQualifier(this, "\$this\$single", holder, "it"))
        val endpointProvider = get<EndpointProvider>()
        val converterFactory = get<MoshiConverterFactory>()
        Retrofit.Builder().baseUrl(endpointProvider.userEndpoint).client(client)
            .addConverterFactory(converterFactory).build().create(FavoriteStationsService::class.java)
    }

    /**
     * Reuses userEndpoint as well. Only the interface handed to create() differs from the three
     * definitions above it.
     */
    val secondaryUserInvitationsServiceDefinition: Definition<SecondaryUserInvitationsService> = { holder ->
        val client = get<OkHttpClient>(KoinHelpers.serviceQualifier(this, "\$this\$single", holder, "it"))
        val endpointProvider = get<EndpointProvider>()
        val converterFactory = get<MoshiConverterFactory>()
        Retrofit.Builder().baseUrl(endpointProvider.userEndpoint).client(client)
            .addConverterFactory(converterFactory).build().create(SecondaryUserInvitationsService::class.java)
    }

    /**
     * This is the first service built on navigationEndpoint rather than userEndpoint. Every
     * definition copies the same client qualifier call, so changing which OkHttpClient the
     * services use means changing each copy.
     */
    val placeServiceDefinition: Definition<PlaceService> = { holder ->
        val client = get<OkHttpClient>(KoinHelpers.serviceQualifier(this, "\$this\$single", holder, "it"))
        val endpointProvider = get<EndpointProvider>()
        val converterFactory = get<MoshiConverterFactory>()
        Retrofit.Builder().baseUrl(endpointProvider.navigationEndpoint).client(client)
            .addConverterFactory(converterFactory).build().create(PlaceService::class.java)
    }

    /**
     * Built on the vehicle activation endpoint. Any failure while resolving the client, the
     * EndpointProvider or the converter factory propagates out of Koin's resolution of
     * VehicleActivationService.
     */
    val vehicleActivationServiceDefinition: Definition<VehicleActivationService> = { holder ->
        val client = get<OkHttpClient>(KoinHelpers.serviceQualifier(this, "\$this\$single", holder, "it"))
        val endpointProvider = get<EndpointProvider>()
        val converterFactory = get<MoshiConverterFactory>()
        Retrofit.Builder().baseUrl(endpointProvider.vehicleActivationServiceEndpoint).client(client)
            .addConverterFactory(converterFactory).build().create(VehicleActivationService::class.java)
    }

    /**
     * Built on routeServiceEndpoint with the shared Moshi converter, so request and response
     * bodies of RouteService go through the Moshi setup registered in the container.
     */
    val routeServiceDefinition: Definition<RouteService> = { holder ->
        val client = get<OkHttpClient>(KoinHelpers.serviceQualifier(this, "\$this\$single", holder, "it"))
        val endpointProvider = get<EndpointProvider>()
        val converterFactory = get<MoshiConverterFactory>()
        Retrofit.Builder().baseUrl(endpointProvider.routeServiceEndpoint).client(client)
            .addConverterFactory(converterFactory).build().create(RouteService::class.java)
    }

    /**
     * Built on consentServiceEndpoint. It is kept apart from the legal text service below, which
     * uses its own endpoint property even though both interfaces sit in the same consents package.
     */
    val consentServiceDefinition: Definition<ConsentService> = { holder ->
        val client = get<OkHttpClient>(KoinHelpers.serviceQualifier(this, "\$this\$single", holder, "it"))
        val endpointProvider = get<EndpointProvider>()
        val converterFactory = get<MoshiConverterFactory>()
        Retrofit.Builder().baseUrl(endpointProvider.consentServiceEndpoint).client(client)
            .addConverterFactory(converterFactory).build().create(ConsentService::class.java)
    }

    /**
     * Last of the Retrofit definitions, built on consentLegalTextServiceEndpoint. Each of these
     * lambdas ignores holder except to pass it into the qualifier call.
     */
    val consentLegalTextServiceDefinition: Definition<ConsentLegalTextService> = { holder ->
        val client = get<OkHttpClient>(KoinHelpers.serviceQualifier(this, "\$this\$single", holder, "it"))
        val endpointProvider = get<EndpointProvider>()
        val converterFactory = get<MoshiConverterFactory>()
        Retrofit.Builder().baseUrl(endpointProvider.consentLegalTextServiceEndpoint).client(client)
            .addConverterFactory(converterFactory).build().create(ConsentLegalTextService::class.java)
    }

    /**
     * The first resolution parameter is destructured as CallOptionsFragmentArgs. Resolving this
     * without parametersOf supplying the args makes Koin throw. The remaining dependency is
     * resolved by the type the constructor expects.
     */
    val callOptionsViewModelDefinition: Definition<CallOptionsViewModel> = { (args: CallOptionsFragmentArgs) ->
        CallOptionsViewModel(args, get())
    }

    /**
     * Passes only a reference to setGoogleMapsConsented, bound to the MapRepository resolved now.
     * The view model can write the consent but cannot reach any other member of the repository.
     */
    val googleMapsConsentViewModelDefinition: Definition<GoogleMapsConsentViewModel> = {
        GoogleMapsConsentViewModel(get<MapRepository>()::setGoogleMapsConsented)
    }

    /**
     * The three get() calls take their types from the constructor's parameter positions.
     * Reordering that constructor's parameters changes what is resolved here without any edit to
     * this line.
     */
    val googleMapsUsageInfoViewModelDefinition: Definition<GoogleMapsUsageInfoViewModel> = {
        GoogleMapsUsageInfoViewModel(get(), get(), get())
    }

    /**
     * Works like the call options definition: the dialog args must be the first resolution
     * parameter, and the single remaining dependency is inferred from the constructor.
     */
    val mapShareDialogViewModelDefinition: Definition<MapShareDialogViewModel> = { (args: MapShareDialogFragmentArgs) ->
        MapShareDialogViewModel(args, get())
    }

    // The fragment arguments come from the scope, not from the parameters
    val chargingPoiViewModelDefinition: Definition<ChargingPoiViewModel> = {
        ChargingPoiViewModel(get(), get(), get())
    }

    /**
     * Has no dependencies and ignores any parameters, so every invocation returns a fresh mapper.
     */
    val callOptionsMapperDefinition: Definition<CallOptionsMapper> = { CallOptionsMapper() }

    /**
     * The guidance use case is passed as an object. The rating tracker is wrapped in a lambda, so
     * the bridge factory calls the use case's invoke with whatever argument it supplies, each time
     * it fires. The string "appInterface" is handed to JsInterface together with that factory.
     */
    val jsInterfaceDefinition: Definition<JsInterface> = {
        val startGuidanceForVehicleUseCase = get<StartGuidanceForVehicleUseCase>()
        val trackRatingRelevantActionUseCase = get<TrackRatingRelevantActionUseCase>()
        JsInterface(
            "appInterface",
            CompassJsBridgeFactory(startGuidanceForVehicleUseCase, { trackRatingRelevantActionUseCase(it) })
        )
    }

    /**
     * Argument order must match the MapViewModel constructor, because many parameters are function
     * references with similar shapes. The 30000L value sits between the vehicle flow and the
     * location refresh reference. Property references and lambdas such as {
     * vehicleRepository.vehicleStatusFlow } are read each time they are invoked. sessionEnvironment
     * is read only once, when this definition runs. { get<JsInterface>() } resolves JsInterface on
     * every call, not at construction.
     */
    val mapViewModelDefinition: Definition<MapViewModel> = {
        val mapFilterBundleRepository = get<MapFilterBundleRepository>()
        val mapRepository = get<MapRepository>()
        val sendDestinationToVehicleUseCase = get<SendDestinationToVehicleUseCase>()
        val locationRepository = get<LocationRepository>()
        val stringProvider = get<StringProvider>()
        val selectedVehicleRepository = get<SelectedVehicleRepository>()
        val getCurrentMarketConfigUseCase = get<GetCurrentMarketConfigUseCase>()
        val vehicleLocationRepository = get<VehicleLocationRepository>()
        val measurementSystemRepository = get<MeasurementSystemRepository>()
        val analyticsRepository = get<AnalyticsRepository>()
        val getCompassParamsUseCase = get<GetCompassParamsUseCase>()
        val compassParamsMapper = get<CompassParamsMapper>()
        val appRepository = get<AppRepository>()
        val poiItemMapper = get<PoiItemMapper>()
        val poiDetailsBottomSheetMapper = get<PoiDetailsBottomSheetMapper>()
        val trackRatingRelevantActionUseCase = get<TrackRatingRelevantActionUseCase>()
        val shouldShowShareToVehicleDialogUseCase = get<ShouldShowShareToVehicleDialogUseCase>()
        val sessionEnvironment = appRepository.sessionEnvironment
        val poisDelegateFactory = get<PoisDelegateFactory>()
        val appShortcutsHandlerUseCase = get<AppShortcutsHandlerUseCase>()
        val deepLinkAccessGrantor = get<DeepLinkAccessGrantor>()
        val shouldShowDestinationsOverriddenModalUseCase = get<ShouldShowDestinationsOverriddenModalUseCase>()
        val deactivatedServiceWarningFactory = get<DeactivatedServiceWarningFactory>()
        val getGoogleMapsConsentUseCase = get<GetGoogleMapsConsentUseCase>()
        val vehicleRepository = get<SelectedVehicleRepository>()
        val isHapticFeedbackActiveUseCase = get<IsHapticFeedbackActiveUseCase>()
        val mapViewKindUseCase = get<MapViewKindUseCase>()
        val getSendToVehicleStateUseCase = get<GetSendToVehicleStateUseCase>()
        val getEngineTypeUseCase = get<GetEngineTypeUseCase>()
        val evroVexSdk = get<EvroVexSdk>()
        MapViewModel(
            mapFilterBundleRepository::filterBundleFlow,
            mapFilterBundleRepository::defaultFilterBundle,
            sendDestinationToVehicleUseCase::invoke,
            stringProvider,
            getCurrentMarketConfigUseCase::invoke,
            selectedVehicleRepository::capabilityStatusFlow,
            measurementSystemRepository::measurementSystemFlow,
            poiDetailsBottomSheetMapper,
            { mapRepository.googleConsentFlow.first() },
            locationRepository::requestLocationUpdates,
            shouldShowShareToVehicleDialogUseCase,
            vehicleLocationRepository::vehicleLocationFlow,
            selectedVehicleRepository::vehicleFlow,
            30000L,
            vehicleLocationRepository::refreshVehicleLocation,
            getCompassParamsUseCase::invoke,
            { get<JsInterface>() },
            compassParamsMapper,
            analyticsRepository::trackEvent,
            sessionEnvironment,
            mapRepository::getAddress,
            poiItemMapper,
            trackRatingRelevantActionUseCase::invoke,
            poisDelegateFactory,
            MapTabArguments::getTitleAndUrl,
            mapRepository::getAddressByLocationNameAndUrl,
            { appShortcutsHandlerUseCase.get(it) },
            deepLinkAccessGrantor,
            { shouldShowDestinationsOverriddenModalUseCase() },
            deactivatedServiceWarningFactory,
            { getGoogleMapsConsentUseCase() },
            { vehicleRepository.vehicleStatusFlow },
            isHapticFeedbackActiveUseCase,
            { mapViewKindUseCase.currentMapViewKind },
            { getSendToVehicleStateUseCase() },
            { getEngineTypeUseCase() },
            evroVexSdk,
        )
    }

    /**
     * Builds the mapper on the container's Moshi instance, so it uses whatever adapters that
     * instance was configured with.
     */
    val compassParamsMapperDefinition: Definition<CompassParamsMapper> = {
        CompassParamsMapper(get<Moshi>())
    }

    /**
     * GetNowUseCase is passed as a bound invoke reference rather than as a value. The mapper
     * therefore calls the use case each time it needs one, instead of holding a single result
     * taken at creation.
     */
    val poiItemMapperDefinition: Definition<PoiItemMapper> = {
        val stringProvider = get<StringProvider>()
        val getNowUseCase = get<GetNowUseCase>()
        PoiItemMapper(stringProvider, getNowUseCase::invoke)
    }

    /**
     * DateFormatter.get needs androidContext(), which Koin throws on if the application was
     * started without registering an Android context. Only the formatter's exactFormat reference
     * reaches the mapper, alongside the same kind of GetNowUseCase reference that PoiItemMapper
     * receives.
     */
    val poiDetailsBottomSheetMapperDefinition: Definition<PoiDetailsBottomSheetMapper> = {
        val stringProvider = get<StringProvider>()
        val getNowUseCase = get<GetNowUseCase>()
        val dateFormatter = DateFormatter.get(androidContext())
        PoiDetailsBottomSheetMapper(stringProvider, dateFormatter::exactFormat, getNowUseCase::invoke)
    }

    /**
     * Returns PoisDelegateFactoryImpl under the PoisDelegateFactory type, which
     * mapViewModelDefinition then asks for. The POI fetch and the banner dispatch are wrapped in
     * lambdas, so each call forwards its argument to the instance resolved here. Favorite add and
     * delete go straight to PoisRepository through method references. Arguments are positional and
     * several share function shapes, so their order must match the implementation's constructor.
     */
    val poisDelegateFactoryDefinition: Definition<PoisDelegateFactory> = {
        val poisRepository = get<PoisRepository>()
        val mapFilterBundleRepository = get<MapFilterBundleRepository>()
        val getPoisUseCase = get<GetPoisUseCase>()
        val poiItemMapper = get<PoiItemMapper>()
        val stringProvider = get<StringProvider>()
        val bannerMessageDispatcher = get<BannerMessageDispatcher>()
        val getPreferredFuelTypeUseCase = get<GetPreferredFuelTypeUseCase>()
        PoisDelegateFactoryImpl(
            { getPoisUseCase(it) },
            mapFilterBundleRepository::filterBundleFlow,
            poisRepository::addFavoritePoi,
            poisRepository::deleteFavoritePoi,
            CoordinatesDistanceUseCase::invoke,
            poiItemMapper,
            stringProvider,
            { bannerMessageDispatcher.dispatch(it) },
            getPreferredFuelTypeUseCase::invoke as () -> Flow<CombustionFilters.FuelType>
        )
    }

    /**
     * Needs MapSearchFragmentArgs as the first resolution parameter. The four place and analytics
     * operations are passed as bound references. MapSearchMapper is constructed here, so each view
     * model gets its own mapper, built on the resolved StringProvider and
     * CoordinatesDistanceUseCase::invoke.
     */
    val mapSearchViewModelDefinition: Definition<MapSearchViewModel> = { (args: MapSearchFragmentArgs) ->
        val placeRepository = get<PlaceRepository>()
        val stringProvider = get<StringProvider>()
        val analyticsRepository = get<AnalyticsRepository>()
        val measurementSystemRepository = get<MeasurementSystemRepository>()
        MapSearchViewModel(
            args,
            placeRepository::searchPlaces,
            placeRepository::getSearchHistoryPlaces,
            placeRepository::addPlaceToSearchHistory,
            analyticsRepository::trackEvent,
            MapSearchMapper(stringProvider, CoordinatesDistanceUseCase::invoke),
            measurementSystemRepository::measurementSystemFlow
        )
    }

    /**
     * Both mappers are constructed directly, so every view model gets fresh instances. The
     * selected vehicle's status flow is read lazily through the lambda.
     */
    val mapFilterViewModelDefinition: Definition<MapFilterViewModel> = {
        val mapFilterBundleRepository = get<MapFilterBundleRepository>()
        val analyticsRepository = get<AnalyticsRepository>()
        val selectedVehicleRepository = get<SelectedVehicleRepository>()
        val isHapticFeedbackActiveUseCase = get<IsHapticFeedbackActiveUseCase>()
        MapFilterViewModel(
            mapFilterBundleRepository::getFilterBundle,
            mapFilterBundleRepository::defaultFilterBundle,
            mapFilterBundleRepository::updateFilterBundle,
            MapFilterListMapper(),
            analyticsRepository::trackEvent,
            MapFilterMapper(),
            { selectedVehicleRepository.vehicleStatusFlow as Flow<AsyncResult<VehicleStatus>> },
            isHapticFeedbackActiveUseCase
        )
    }

    /**
     * The first two lambdas use MapViewKindUseCase. They share one instance only if that type is
     * bound as a single. The third reads the map module's range egg remote flag
     * (app/coroutines/KoinFeatureLookup 4) again each time it is invoked.
     */
    val mapViewTypeViewModelDefinition: Definition<MapViewTypeViewModel> = {
        val currentMapViewKindUseCase = get<MapViewKindUseCase>()
        val updateMapViewKindUseCase = get<MapViewKindUseCase>()
        MapViewTypeViewModel(
            { currentMapViewKindUseCase.currentMapViewKind },
            { updateMapViewKindUseCase.updateViewKind(it) },
            KoinFeatureLookup(this, 4) as () -> Boolean
        )
    }

    /**
     * Parameters are destructured by position, so parametersOf must pass the Navigator first and
     * the CoroutineScope second; a missing parameter makes Koin throw when this is resolved.
     * vehicleStatusFlow is read once at creation. The other flows are passed as lambdas or
     * references and are read on each call. The two feature flag lambdas (access status icon, role
     * change notifications, app/coroutines/KoinFeatureLookup 6 and 7) resolve their value again on
     * each call.
     */
    val vehicleToolbarUIModelDefinition: Definition<VehicleToolbarUIModel> = { (navigator: Navigator, coroutineScope: CoroutineScope) ->
        val selectedVehicleRepository = get<SelectedVehicleRepository>()
        val analyticsRepository = get<AnalyticsRepository>()
        val isInOfflineModeUseCase = get<IsInOfflineModeUseCase>()
        val garageRepository = get<GarageRepository>()
        val shouldShowLockStatusIconUseCase = get<ShouldShowLockStatusIconUseCase>()
        val pendingRequestsRepository = get<PendingRequestsRepository>()
        val getVinsWithRecommendationCardsFlowUseCase = get<GetVinsWithRecommendationCardsFlowUseCase>()
        val vehicleStatusFlow = selectedVehicleRepository.vehicleStatusFlow
        VehicleToolbarUIModel(
            { shouldShowLockStatusIconUseCase() },
            { pendingRequestsRepository.hasPendingChanges },
            analyticsRepository::trackEvent,
            KoinFeatureLookup(this, 6) as () -> Flow<Boolean>,
            isInOfflineModeUseCase,
            { getVinsWithRecommendationCardsFlowUseCase() },
            { selectedVehicleRepository.vehicleFlow.filterNotNull() },
            { selectedVehicleRepository.accessStatusFlow.filterNotNull() },
            garageRepository::vehicleRoleChangeFlow,
            vehicleStatusFlow as Flow<AsyncResult<VehicleStatus>>,
            KoinFeatureLookup(this, 7) as () -> Boolean,
            navigator,
            coroutineScope
        )
    }

    /**
     * Takes nothing from the container. Both constructor arguments come from the resolution
     * parameters, the flow first and the navigator second, so parametersOf must pass them in that
     * order.
     */
    val vehicleGarageUIModelDefinition: Definition<VehicleGarageUIModel> = { (flow: Flow<Nothing>, navigator: Navigator) ->
        VehicleGarageUIModel(flow, navigator)
    }

    /**
     * Expects three resolution parameters, in the order flow, navigator and coroutine scope. The
     * screen's own Navigator comes from those parameters, while tab switching goes through the
     * BottomNavNavigator resolved from the container. The vehicle image and vehicle flow are
     * wrapped in lambdas, so the repositories are queried each time the UI model calls them rather
     * than once here.
     */
    val vehicleEnrollmentUIModelDefinition: Definition<VehicleEnrollmentUIModel> = { (flow: Flow<Nothing>, navigator: Navigator, coroutineScope: CoroutineScope) ->
        val vehicleImagesRepository = get<VehicleImagesRepository>()
        val selectedVehicleRepository = get<SelectedVehicleRepository>()
        val vasSessionResultHandler = get<VasSessionResultHandler>()
        val createVasSessionUseCase = get<CreateVasSessionUseCase>()
        val analyticsRepository = get<AnalyticsRepository>()
        val bottomNavNavigator = get<BottomNavNavigator>()
        val deepLinkAccessGrantor = get<DeepLinkAccessGrantor>()
        VehicleEnrollmentUIModel(
            flow,
            { vehicleImagesRepository.getSelectedVehicleCar34Image() },
            { selectedVehicleRepository.vehicleFlow },
            vasSessionResultHandler,
            { createVasSessionUseCase.execute(it!!) },
            { analyticsRepository.trackEvent(it) },
            { bottomNavNavigator.setTab(it) },
            navigator,
            deepLinkAccessGrantor,
            coroutineScope
        )
    }
}
