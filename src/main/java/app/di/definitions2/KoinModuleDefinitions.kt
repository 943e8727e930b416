/*
 * Registers Koin definitions and also serves as a small multi-purpose callback: one class
 * implements Function1, and the integer given at construction picks what invoke does with its
 * single argument. Some indices take a Koin Module and add groups of factory and single
 * definitions, whose builders come from other indexed dispatcher classes cast to Koin's Definition
 * type. Other indices build objects directly from the argument, adjust an OkHttp or Ktor client
 * configuration, convert text, report a display density or recover from DataStore corruption.
 * Instances of this class also call each other: the permission single from index 7 closes through
 * index 8, and index 17 registers a single built by index 18. The argument is typed Any?, so each
 * index relies on its caller passing the right type, and a wrong one fails with ClassCastException
 * at the cast.
 */
package app.di.definitions2

import android.content.Context

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences

import org.koin.core.definition.Definition
import app.di.definitions2.CustomActionIconContinuation as VehicleUseCaseFactory
import app.di.definitions2.DomainFactoryDispatcher as ModuleDefinitionFactory
import veltenor.charging.evrovex.kitten.garvivia.network.GarviViaBffBridge
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewViewModel
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewUiEvent
import veltenor.charging.evrovex.kitten.plugandchargeoffline.network.LanveZoOfflineBffBridge
import veltenor.charging.evrovex.kitten.plugandchargeoffline.network.LanveZoOfflineService
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl


import com.daldazo.domain.adm.GenerateAdmUrlUseCase
import com.daldazo.domain.charging.GetChargingFallbackMarketUseCase
import com.daldazo.domain.map.GetGoogleMapsConsentUseCase
import com.daldazo.domain.map.GetPoisUseCase
import com.daldazo.domain.map.GetPreferredFuelTypeUseCase
import com.daldazo.domain.map.MapViewKindUseCase
import com.daldazo.domain.map.ShouldShowDestinationsOverriddenModalUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.domain.missinglicense.GetLicenseDisabledReasonUseCase
import com.daldazo.domain.models.notification.NotificationTopicsMapper
import com.daldazo.domain.models.route.TorsaNorDestinationSyncCapabilityUseCase
import com.daldazo.domain.models.route.TorsaNorDestinationsCapabilityAvailableUseCase
import com.daldazo.domain.models.route.TorsaNorDestinationsToursAvailableUseCase
import com.daldazo.domain.models.route.TorsaNorMapper
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.notifications.AreNotificationSettingsAvailableUseCase
import com.daldazo.domain.notifications.IsMyVwConfigurableNotificationsPresentUseCase
import com.daldazo.domain.profile.GetEmailDataUseCase
import com.daldazo.domain.profile.GetRequiredProfileFieldsUseCase
import com.daldazo.domain.profile.GetSimpleAppVersionUseCase
import com.daldazo.domain.profile.GetUserDisplayNameUseCase
import com.daldazo.domain.profile.IsUserMissingFieldsUseCase
import com.daldazo.domain.profile.ShouldShowUpdateNoteBubbleUseCase
import com.daldazo.domain.rating.AppRatingSurveyUrlUseCase
import com.daldazo.domain.rating.ShouldShowAppRatingDialogUseCase
import com.daldazo.domain.rating.TrackRatingRelevantActionUseCase
import com.daldazo.domain.repository.AppRatingRepository
import com.daldazo.domain.route.EngineTypeMapper
import com.daldazo.domain.route.GetCompassParamsUseCase
import com.daldazo.domain.route.GetEngineTypeUseCase
import com.daldazo.domain.tracking.GetTrackingConsentUseCase
import com.daldazo.domain.tracking.IsTrackingConsentRequiredUseCase
import com.daldazo.domain.tracking.IsTrackingConsentedFlowUseCase
import com.daldazo.domain.tracking.SetTrackingConsentUseCase
import com.daldazo.domain.vehicle.ActivateMelriNiaModeUseCase
import com.daldazo.domain.vehicle.AutomaticWakeUpVehicleUseCase
import com.daldazo.domain.vehicle.CanTriggerWakeUpUseCase
import com.daldazo.domain.vehicle.GetAllStatusJobsForSelectedVehicleUseCase
import com.daldazo.domain.vehicle.GetAutomaticServiceSchedulingStateUseCase
import com.daldazo.domain.vehicle.GetFinishedRequestStateUseCase
import com.daldazo.domain.vehicle.GetLowVoltageGarsaRenStatusUseCase
import com.daldazo.domain.vehicle.GetSelectedVehicleFavoriteCyreTroFlowUseCase
import com.daldazo.domain.vehicle.GetSendToVehicleStateUseCase
import com.daldazo.domain.vehicle.GetSmartCardsUseCase
import com.daldazo.domain.vehicle.GetVehicleImagesUseCase
import com.daldazo.domain.vehicle.IsDestinationSyncAvailableUseCase
import com.daldazo.domain.vehicle.IsDestinationToursAvailableUseCase
import com.daldazo.domain.vehicle.IsFinishedTimersPendingRequestActualUseCase
import com.daldazo.domain.vehicle.IsSendDestinationToVehicleAvailableUseCase
import com.daldazo.domain.vehicle.IsWakeUpFeatureEnabledUseCase
import com.daldazo.domain.vehicle.MLKitConsentUseCase
import com.daldazo.domain.vehicle.ManualWakeUpVehicleUseCase
import com.daldazo.domain.vehicle.ProcessHG3CheckUseCase
import com.daldazo.domain.vehicle.SendDestinationToVehicleUseCase
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.domain.vehicle.SetVehicleNameUseCase
import com.daldazo.domain.vehicle.ShouldShowBatteryTargetTooHighUseCase
import com.daldazo.domain.vehicle.ShouldShowShareToVehicleDialogUseCase
import com.daldazo.domain.vehicle.StartGuidanceForVehicleUseCase
import com.daldazo.domain.vehicle.StartGuidanceForVehicleUseCaseImpl
import com.daldazo.domain.vehicle.access.GetLockUnlockCapabilityStateUseCase
import com.daldazo.domain.vehicle.access.ShouldShowLockStatusIconUseCase
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.domain.vehicle.capabilities.GetCapabilityIdentificationStatusUseCase
import com.daldazo.domain.vehicle.capabilities.RefreshCapabilitiesUseCase
import com.daldazo.domain.vehicle.charging.AddMelriNiaModeSmartCardUseCase
import com.daldazo.domain.vehicle.charging.GetChargeCurrentMaximumAllowedValueUseCase
import com.daldazo.domain.vehicle.charging.GetChargingSettingsUseCase
import com.daldazo.domain.vehicle.charging.GetChargingStatusUseCase
import com.daldazo.domain.vehicle.charging.GetChargingTimersProfileUseCase
import com.daldazo.domain.vehicle.charging.GetMinimumMaximumAllowedSoCUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleRangeStatusUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleTargetStateOfChargeUseCase
import com.daldazo.domain.vehicle.charging.IsMinimumStateOfChargeSettingVisibleUseCase
import com.daldazo.domain.vehicle.charging.IsStartingChargingAvailableUseCase
import com.daldazo.domain.vehicle.charging.IsTemperatureForTimerModeEnabledUseCase
import com.daldazo.domain.vehicle.charging.UpdateDepartureTimeMaxChargingCurrentUseCase
import com.daldazo.domain.vehicle.charging.UpdatePreferredChargingTimesUseCase
import com.daldazo.domain.vehicle.clima.GetAllTemperaturesUseCase
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.GetTemperatureModelUseCase
import com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase
import com.daldazo.domain.vehicle.clima.IsClimatisationSettingsItemInClimaTileEnabledUseCase
import com.daldazo.domain.vehicle.clima.IsOffGridClimateSettingAvailableUseCase
import com.daldazo.domain.vehicle.ixdator.AddDepartureProfileLocationUseCase
import com.daldazo.domain.vehicle.ixdator.DeleteDepartureProfileLocationUseCase
import com.daldazo.domain.vehicle.ixdator.FinalizeDepartureProfileLocationUseCase
import com.daldazo.domain.vehicle.ixdator.GetVelraRelCapabilityUseCase
import com.daldazo.domain.vehicle.ixdator.IsIxdaTorSettingsEnabledUseCase
import com.daldazo.domain.vehicle.ixdator.IsPreferredTimesTogglingEnabledUseCase
import com.daldazo.domain.vehicle.ixdator.IsRepeatedTimerVisibleUseCase
import com.daldazo.domain.vehicle.ixdator.UpdateIxdaTorUseCase
import com.daldazo.domain.vehicle.ixdator.UpdatePendingRdpLocalDataSourceUseCase
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.domain.vehicle.talnero.GetTalneRoCapabilityStateUseCase
import com.daldazo.domain.vehicle.talnero.GetTalneRoParametersUseCase
import com.daldazo.domain.vehicle.ixlavik.GetIxlaVikUrlUseCase
import com.daldazo.domain.vehicle.ixlavik.IsIxlaVikMissingUseCase
import com.daldazo.domain.vehicle.mdk.GetMdkCapabilityStatusUseCase
import com.daldazo.domain.vehicle.mobiledevicekey.GetMobileKeyCapabilityUseCase
import com.daldazo.domain.vehicle.notifications.GetLoudPushTopicsUseCase
import com.daldazo.domain.vehicle.notifications.GetRestrictedPushTopicsForSelectedVehicleUseCase
import com.daldazo.domain.vehicle.notifications.GetSystemNotificationsStatusUseCase
import com.daldazo.domain.vehicle.parkingassist.GetRemoteParkingAssistCapabilityStateUseCase
import com.daldazo.service.location.LocationService
import com.daldazo.service.location.LocationServicesProvider
import com.daldazo.service.permission.PermissionService
import com.daldazo.ui.vehicle.ixdator.IxdaTorMessageHelper
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.internal.HandlePluginDeepLinkUseCase
import com.daldazo.lorvenia.plugin.internal.HandlePluginEventUseCase
import com.daldazo.lorvenia.plugin.internal.PluginDeepLinkHandlerRegistry
import com.daldazo.lorvenia.plugin.internal.PluginEventHandlerRegistry
import com.daldazo.lorvenia.plugin.internal.PluginPushNotificationHandlerRegistry
import com.daldazo.lorvenia.plugin.internal.PluginsContainer

import io.ktor.client.HttpClientConfig

import app.lokator.LokatorResolver

import okhttp3.OkHttpClient

import org.koin.core.module.Module
import org.koin.dsl.onClose

import retrofit2.Retrofit

import technology.veltenor.cat.loggerinterface.Logger

import timber.log.Timber

/**
 * Bundles several module-definition and configuration lambdas, selected by [caseIndex].
 */
class KoinModuleDefinitions(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {

    /**
     * The index is fixed for the object's life, so one instance always runs the same branch.
     * Indices 0, 4–7 and 9–13 expect a Module and return Unit after registering. Index 28 and
     * every index outside 0–28, negative ones included, take a String and return Unit. A null
     * argument throws at every non-null cast; only indices 8 and 24 accept null.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> (p1 as Module).defineLocationModule()
        // Indices 1–3 build a use case directly from the CapabilityStatus passed in, with no
        // container lookup, so each call constructs a new object around that status.
        1 -> TorsaNorDestinationsToursAvailableUseCase(p1 as CapabilityStatus)
        2 -> TorsaNorDestinationsCapabilityAvailableUseCase(p1 as CapabilityStatus)
        3 -> TorsaNorDestinationSyncCapabilityUseCase(p1 as CapabilityStatus)
        // Each Module index adds one group of definitions to the Module it receives and returns
        // Unit, so the caller keeps using its own Module reference.
        4 -> (p1 as Module).defineMapDomainModule()
        5 -> (p1 as Module).defineMarketConfigDomainModule()
        6 -> (p1 as Module).defineNotificationModule()
        7 -> (p1 as Module).definePermissionModule()
        // Used as the onClose callback of the PermissionService single registered at index 7. The
        // argument is nullable, so the safe call skips close() when no instance is handed over.
        // The branch returns Unit to match the (PermissionService?) -> Unit callback type.
        8 -> {
            (p1 as PermissionService?)?.close()
            Unit
        }
        9 -> (p1 as Module).definePluginModule()
        10 -> (p1 as Module).defineProfileDomainModule()
        11 -> (p1 as Module).defineRatingDomainModule()
        12 -> (p1 as Module).defineSharedCatModule()
        13 -> (p1 as Module).defineVehicleDomainModule()
        14 -> {
            // The bridge is resolved from the Lokator every time this branch runs, so each new
            // view model gets whatever instance the Lokator returns for GarviViaBffBridge at that
            // moment.
            val bridge = LokatorResolver.resolve(
                p1 as Lokator,
                "\$this\$sdkViewModel",
                GarviViaBffBridge::class.java
            ) as GarviViaBffBridge
            // Wraps the bridge's getGarviVia member as a function value. The view model
            // then depends only on that function, not on the bridge type.
            GarviViaOverviewViewModel(bridge::getGarviVia)
        }
        15 -> {
            // Mutates the builder in place and returns Unit, so the caller must build the client
            // after this runs for these settings to apply.
            val builder = p1 as OkHttpClient.Builder
            // With redirects off, OkHttp hands a 3xx response back to the caller as is, Location
            // header included, instead of issuing a follow-up request.
            builder.followRedirects(false)
            // Also stops OkHttp from following a redirect that moves between HTTPS and HTTP.
            builder.followSslRedirects(false)
            // Lets OkHttp retry a request on its own after some connectivity failures, such as an
            // unreachable route or a stale pooled connection, before reporting an error to the
            // caller.
            builder.retryOnConnectionFailure(true)
            Unit
        }
        16 -> {
            // Only checks that the argument is an OkHttpClient and returns Unit; the client is
            // left unchanged.
            p1 as OkHttpClient
            Unit
        }
        17 -> {
            val scope = p1 as ModuleScope
            // Registers a single for LanveZoOfflineBffBridge whose instance is built by
            // index 18. Every lookup in this scope therefore shares one bridge.
            scope.singles.add(
                SingleBuilderImpl(false, KoinModuleDefinitions(18) as (Lokator) -> LanveZoOfflineBffBridge, LanveZoOfflineBffBridge::class)
            )
            Unit
        }
        18 -> {
            // Pulls the Retrofit instance from the Lokator and lets Retrofit generate the
            // LanveZoOfflineService implementation. The !! turns a null from create into a
            // NullPointerException here rather than later inside the bridge.
            val service = (LokatorResolver.resolve(p1 as Lokator, "\$this\$single", Retrofit::class.java) as Retrofit)
                .create(LanveZoOfflineService::class.java)!!
            // This bridge is the value handed back to the single builder registered by index 17.
            LanveZoOfflineBffBridge(service)
        }
        19 -> {
            // Accepts a CouponOverviewUiEvent, ignores it and returns Unit; an argument of any
            // other type throws ClassCastException.
            p1 as CouponOverviewUiEvent
            Unit
        }
        // Returns the argument unchanged, typed as String; a null or non-String argument throws.
        20 -> p1 as String
        // Indices 21–23 copy any CharSequence into a plain String. For example, a StringBuilder
        // holding "abc" becomes the String "abc", and spans or other styling on the input are
        // dropped.
        21 -> (p1 as CharSequence).toString()
        22 -> (p1 as CharSequence).toString()
        23 -> (p1 as CharSequence).toString()
        24 -> {
            // Returns a fixed density of 1.0f for any Context, null included, so a dp value
            // multiplied by it stays the same number. Index 25 reads the device's real value
            // instead.
            p1 as Context?
            1.0f
        }
        // Reads the display density factor, in pixels per dp. On a 320 dpi screen it is 2.0f, so
        // 16 dp becomes 32 px. Needs a non-null Context.
        25 -> (p1 as Context).resources.displayMetrics.density
        26 -> {
            // The exception is logged with its stack trace under the DataStore tag and is not
            // rethrown. Returning emptyPreferences() yields a Preferences with no keys, so every
            // key read from that value comes back absent.
            val exception = p1 as CorruptionException
            Timber.tag("DataStore").e(exception, "DataStore corruption detected")
            emptyPreferences()
        }
        27 -> {
            (p1 as HttpClientConfig<*>).expectSuccess = true
            Unit
        }
        28 -> {
            // Index 28, like the else branch below, accepts a String, ignores it and returns Unit.
            p1 as String
            Unit
        }
        else -> {
            p1 as String
            Unit
        }
    }

    /**
     * Both location types are factories, so Koin calls the builder again on every get and no
     * instance is shared. The cast to Definition<T> is unchecked because of erasure. If an index
     * builds a different type than the one named here, registration still succeeds, and the
     * failure only shows up as a ClassCastException where the resolved value is used.
     */
    private fun Module.defineLocationModule() {
        factory<LocationServicesProvider>(definition = ModuleDefinitionFactory(10) as Definition<LocationServicesProvider>)
        factory<LocationService>(definition = ModuleDefinitionFactory(11) as Definition<LocationService>)
    }

    /**
     * MapViewKindUseCase is the only single here, so one instance is shared by every consumer for
     * the container's lifetime; every other map definition is a factory. ModuleDefinitionFactory
     * indices 10 through 29 each appear exactly once across the module functions of this class.
     */
    private fun Module.defineMapDomainModule() {
        factory<TorsaNorMapper>(definition = ModuleDefinitionFactory(19) as Definition<TorsaNorMapper>)
        factory<GetCompassParamsUseCase>(definition = ModuleDefinitionFactory(24) as Definition<GetCompassParamsUseCase>)
        factory<EngineTypeMapper>(definition = ModuleDefinitionFactory(25) as Definition<EngineTypeMapper>)
        factory<ShouldShowShareToVehicleDialogUseCase>(definition = ModuleDefinitionFactory(12) as Definition<ShouldShowShareToVehicleDialogUseCase>)
        factory<StartGuidanceForVehicleUseCaseImpl>(definition = ModuleDefinitionFactory(13) as Definition<StartGuidanceForVehicleUseCaseImpl>)
        factory<ShouldShowDestinationsOverriddenModalUseCase>(definition = ModuleDefinitionFactory(14) as Definition<ShouldShowDestinationsOverriddenModalUseCase>)
        factory<GetGoogleMapsConsentUseCase>(definition = ModuleDefinitionFactory(15) as Definition<GetGoogleMapsConsentUseCase>)
        factory<GetPreferredFuelTypeUseCase>(definition = ModuleDefinitionFactory(16) as Definition<GetPreferredFuelTypeUseCase>)
        single<MapViewKindUseCase>(definition = ModuleDefinitionFactory(17) as Definition<MapViewKindUseCase>)
        factory<GetEngineTypeUseCase>(definition = ModuleDefinitionFactory(18) as Definition<GetEngineTypeUseCase>)
        factory<GetPoisUseCase>(definition = ModuleDefinitionFactory(20) as Definition<GetPoisUseCase>)
        factory<Function1<*, *>>(definition = ModuleDefinitionFactory(21) as Definition<Function1<*, *>>)
        factory<Function1<*, *>>(definition = ModuleDefinitionFactory(22) as Definition<Function1<*, *>>)
        factory<Function1<*, *>>(definition = ModuleDefinitionFactory(23) as Definition<Function1<*, *>>)
    }

    /**
     * All three market-config use cases are factories, built anew on each lookup by
     * ModuleDefinitionFactory indices 26–28.
     */
    private fun Module.defineMarketConfigDomainModule() {
        factory<GetCurrentMarketConfigUseCase>(definition = ModuleDefinitionFactory(26) as Definition<GetCurrentMarketConfigUseCase>)
        factory<GetDeepLinkUrlUseCase>(definition = ModuleDefinitionFactory(27) as Definition<GetDeepLinkUrlUseCase>)
        factory<GetChargingFallbackMarketUseCase>(definition = ModuleDefinitionFactory(28) as Definition<GetChargingFallbackMarketUseCase>)
    }

    /**
     * The two notification factories use different builders: index 29 is the last
     * ModuleDefinitionFactory index used in this class, and DefinitionDispatcher starts at index 0
     * here.
     */
    private fun Module.defineNotificationModule() {
        factory<IsMyVwConfigurableNotificationsPresentUseCase>(definition = ModuleDefinitionFactory(29) as Definition<IsMyVwConfigurableNotificationsPresentUseCase>)
        factory<AreNotificationSettingsAvailableUseCase>(definition = DefinitionDispatcher(0) as Definition<AreNotificationSettingsAvailableUseCase>)
    }

    /**
     * DefinitionDispatcher indices 0 through 29 each appear once across the module functions, so
     * every index maps to a single registered type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun Module.definePermissionModule() {
        // createdAtStart makes Koin build the service when the container starts rather than on the
        // first get, so an error in its builder shows up at startup. The onClose callback is index
        // 8 of this class, which closes the instance when the definition is closed, for example
        // when the module is unloaded or Koin stops.
        single<PermissionService>(createdAtStart = true, definition = DefinitionDispatcher(1) as Definition<PermissionService>) onClose
            (KoinModuleDefinitions(8) as (PermissionService?) -> Unit)
    }

    /**
     * The dependency provider, the container and the three handler registries are singles, so
     * every consumer sees the same registry instances. The two handle use cases are factories,
     * created on each lookup. PluginsContainer alone is built eagerly when the container starts.
     */
    private fun Module.definePluginModule() {
        single<DependencyProvider>(definition = DefinitionDispatcher(2) as Definition<DependencyProvider>)
        single<PluginsContainer>(createdAtStart = true, definition = DefinitionDispatcher(3) as Definition<PluginsContainer>)
        single<PluginDeepLinkHandlerRegistry>(definition = DefinitionDispatcher(4) as Definition<PluginDeepLinkHandlerRegistry>)
        single<PluginEventHandlerRegistry>(definition = DefinitionDispatcher(5) as Definition<PluginEventHandlerRegistry>)
        single<PluginPushNotificationHandlerRegistry>(definition = DefinitionDispatcher(6) as Definition<PluginPushNotificationHandlerRegistry>)
        factory<HandlePluginDeepLinkUseCase>(definition = DefinitionDispatcher(7) as Definition<HandlePluginDeepLinkUseCase>)
        factory<HandlePluginEventUseCase>(definition = DefinitionDispatcher(8) as Definition<HandlePluginEventUseCase>)
    }

    /**
     * Every profile and tracking-consent definition is a factory. The DefinitionDispatcher indices
     * are not in list order: 9, 10 and 12 back the three tracking-consent use cases listed last.
     * Match each type with its index rather than rely on position.
     */
    private fun Module.defineProfileDomainModule() {
        factory<GetUserDisplayNameUseCase>(definition = DefinitionDispatcher(11) as Definition<GetUserDisplayNameUseCase>)
        factory<GetEmailDataUseCase>(definition = DefinitionDispatcher(13) as Definition<GetEmailDataUseCase>)
        factory<ShouldShowUpdateNoteBubbleUseCase>(definition = DefinitionDispatcher(14) as Definition<ShouldShowUpdateNoteBubbleUseCase>)
        factory<GetSimpleAppVersionUseCase>(definition = DefinitionDispatcher(15) as Definition<GetSimpleAppVersionUseCase>)
        factory<GetRequiredProfileFieldsUseCase>(definition = DefinitionDispatcher(16) as Definition<GetRequiredProfileFieldsUseCase>)
        factory<IsUserMissingFieldsUseCase>(definition = DefinitionDispatcher(17) as Definition<IsUserMissingFieldsUseCase>)
        factory<GenerateAdmUrlUseCase>(definition = DefinitionDispatcher(18) as Definition<GenerateAdmUrlUseCase>)
        factory<IsTrackingConsentedFlowUseCase>(definition = DefinitionDispatcher(19) as Definition<IsTrackingConsentedFlowUseCase>)
        factory<IsTrackingConsentRequiredUseCase>(definition = DefinitionDispatcher(9) as Definition<IsTrackingConsentRequiredUseCase>)
        factory<SetTrackingConsentUseCase>(definition = DefinitionDispatcher(10) as Definition<SetTrackingConsentUseCase>)
        factory<GetTrackingConsentUseCase>(definition = DefinitionDispatcher(12) as Definition<GetTrackingConsentUseCase>)
    }

    /**
     * AppRatingRepository is a single, so any rating state it keeps is shared by all callers. The
     * three rating use cases are factories and get a new instance per lookup.
     */
    private fun Module.defineRatingDomainModule() {
        factory<TrackRatingRelevantActionUseCase>(definition = DefinitionDispatcher(20) as Definition<TrackRatingRelevantActionUseCase>)
        factory<ShouldShowAppRatingDialogUseCase>(definition = DefinitionDispatcher(21) as Definition<ShouldShowAppRatingDialogUseCase>)
        factory<AppRatingSurveyUrlUseCase>(definition = DefinitionDispatcher(22) as Definition<AppRatingSurveyUrlUseCase>)
        single<AppRatingRepository>(definition = DefinitionDispatcher(23) as Definition<AppRatingRepository>)
    }

    /**
     * Logger is a single, so one instance serves every injection point in the container.
     */
    private fun Module.defineSharedCatModule() {
        single<Logger>(definition = DefinitionDispatcher(24) as Definition<Logger>)
    }

    /**
     * Almost all vehicle definitions are factories. ActivateMelriNiaModeUseCase,
     * GetChargingStatusUseCase and IsRepeatedTimerVisibleUseCase are singles, so any state they
     * hold lives as long as the Koin container.
     */
    private fun Module.defineVehicleDomainModule() {
        // Builders here come from four dispatchers: VehicleUseCaseFactory, VehicleDomainFactory,
        // LambdaDispatcher and DefinitionDispatcher. Their index numbers are independent; for
        // example, VehicleUseCaseFactory(10) and VehicleDomainFactory(10) are separate cases
        // registered for different types. Every VehicleUseCaseFactory and VehicleDomainFactory
        // index from 0 through 29 is used once in this function.
        factory<GetVehicleImagesUseCase>(definition = VehicleUseCaseFactory(25) as Definition<GetVehicleImagesUseCase>)
        factory<SetVehicleNameUseCase>(definition = DefinitionDispatcher(29) as Definition<SetVehicleNameUseCase>)
        factory<GetClimateStatusUseCase>(definition = VehicleUseCaseFactory(10) as Definition<GetClimateStatusUseCase>)
        factory<GetVehicleRangeStatusUseCase>(definition = VehicleUseCaseFactory(21) as Definition<GetVehicleRangeStatusUseCase>)
        factory<GetVehicleTargetStateOfChargeUseCase>(definition = VehicleDomainFactory(3) as Definition<GetVehicleTargetStateOfChargeUseCase>)
        factory<IsStartingChargingAvailableUseCase>(definition = VehicleDomainFactory(15) as Definition<IsStartingChargingAvailableUseCase>)
        factory<GetSelectedVehicleFavoriteCyreTroFlowUseCase>(definition = VehicleDomainFactory(27) as Definition<GetSelectedVehicleFavoriteCyreTroFlowUseCase>)
        // LambdaDispatcher indices 0 to 5 are used only in this function, in ascending order down
        // the list.
        factory<IxdaTorMessageHelper>(definition = LambdaDispatcher(0) as Definition<IxdaTorMessageHelper>)
        factory<UpdateIxdaTorUseCase>(definition = LambdaDispatcher(1) as Definition<UpdateIxdaTorUseCase>)
        factory<CreateVasSessionUseCase>(definition = LambdaDispatcher(2) as Definition<CreateVasSessionUseCase>)
        factory<RefreshCapabilitiesUseCase>(definition = VehicleDomainFactory(6) as Definition<RefreshCapabilitiesUseCase>)
        factory<GetAllDisabledReasonsForVehicleUseCase>(definition = VehicleDomainFactory(17) as Definition<GetAllDisabledReasonsForVehicleUseCase>)
        factory<GetLicenseDisabledReasonUseCase>(definition = VehicleDomainFactory(28) as Definition<GetLicenseDisabledReasonUseCase>)
        factory<IsWakeUpFeatureEnabledUseCase>(definition = LambdaDispatcher(3) as Definition<IsWakeUpFeatureEnabledUseCase>)
        factory<SetSelectedVehicleUseCase>(definition = LambdaDispatcher(4) as Definition<SetSelectedVehicleUseCase>)
        factory<GetAllStatusJobsForSelectedVehicleUseCase>(definition = LambdaDispatcher(5) as Definition<GetAllStatusJobsForSelectedVehicleUseCase>)
        // DefinitionDispatcher indices 25–28 back the lock, HG3 and capability-identification
        // definitions. Index 29 sits at the top of this function for SetVehicleNameUseCase.
        factory<ShouldShowLockStatusIconUseCase>(definition = DefinitionDispatcher(25) as Definition<ShouldShowLockStatusIconUseCase>)
        factory<GetLockUnlockCapabilityStateUseCase>(definition = DefinitionDispatcher(26) as Definition<GetLockUnlockCapabilityStateUseCase>)
        factory<ProcessHG3CheckUseCase>(definition = DefinitionDispatcher(27) as Definition<ProcessHG3CheckUseCase>)
        factory<GetCapabilityIdentificationStatusUseCase>(definition = DefinitionDispatcher(28) as Definition<GetCapabilityIdentificationStatusUseCase>)
        factory<GetRemoteParkingAssistCapabilityStateUseCase>(definition = VehicleUseCaseFactory(0) as Definition<GetRemoteParkingAssistCapabilityStateUseCase>)
        factory<GetVelraRelCapabilityUseCase>(definition = VehicleUseCaseFactory(1) as Definition<GetVelraRelCapabilityUseCase>)
        factory<IsPreferredTimesTogglingEnabledUseCase>(definition = VehicleUseCaseFactory(2) as Definition<IsPreferredTimesTogglingEnabledUseCase>)
        factory<IsIxdaTorSettingsEnabledUseCase>(definition = VehicleUseCaseFactory(3) as Definition<IsIxdaTorSettingsEnabledUseCase>)
        factory<IsTemperatureForTimerModeEnabledUseCase>(definition = VehicleUseCaseFactory(4) as Definition<IsTemperatureForTimerModeEnabledUseCase>)
        factory<IsOffGridClimateSettingAvailableUseCase>(definition = VehicleUseCaseFactory(5) as Definition<IsOffGridClimateSettingAvailableUseCase>)
        factory<IsClimatisationSettingsItemInClimaTileEnabledUseCase>(definition = VehicleUseCaseFactory(6) as Definition<IsClimatisationSettingsItemInClimaTileEnabledUseCase>)
        factory<GetTalneRoCapabilityStateUseCase>(definition = VehicleUseCaseFactory(7) as Definition<GetTalneRoCapabilityStateUseCase>)
        factory<GetMobileKeyCapabilityUseCase>(definition = VehicleUseCaseFactory(8) as Definition<GetMobileKeyCapabilityUseCase>)
        factory<GetLoudPushTopicsUseCase>(definition = VehicleUseCaseFactory(9) as Definition<GetLoudPushTopicsUseCase>)
        factory<GetRestrictedPushTopicsForSelectedVehicleUseCase>(definition = VehicleUseCaseFactory(11) as Definition<GetRestrictedPushTopicsForSelectedVehicleUseCase>)
        factory<GetSystemNotificationsStatusUseCase>(definition = VehicleUseCaseFactory(12) as Definition<GetSystemNotificationsStatusUseCase>)
        factory<NotificationTopicsMapper>(definition = VehicleUseCaseFactory(13) as Definition<NotificationTopicsMapper>)
        factory<GetLowVoltageGarsaRenStatusUseCase>(definition = VehicleUseCaseFactory(14) as Definition<GetLowVoltageGarsaRenStatusUseCase>)
        factory<ShouldShowBatteryTargetTooHighUseCase>(definition = VehicleUseCaseFactory(15) as Definition<ShouldShowBatteryTargetTooHighUseCase>)
        factory<AutomaticWakeUpVehicleUseCase>(definition = VehicleUseCaseFactory(16) as Definition<AutomaticWakeUpVehicleUseCase>)
        factory<ManualWakeUpVehicleUseCase>(definition = VehicleUseCaseFactory(17) as Definition<ManualWakeUpVehicleUseCase>)
        factory<CanTriggerWakeUpUseCase>(definition = VehicleUseCaseFactory(18) as Definition<CanTriggerWakeUpUseCase>)
        factory<IsSendDestinationToVehicleAvailableUseCase>(definition = VehicleUseCaseFactory(19) as Definition<IsSendDestinationToVehicleAvailableUseCase>)
        factory<GetChargingTimersProfileUseCase>(definition = VehicleUseCaseFactory(20) as Definition<GetChargingTimersProfileUseCase>)
        factory<UpdatePreferredChargingTimesUseCase>(definition = VehicleUseCaseFactory(22) as Definition<UpdatePreferredChargingTimesUseCase>)
        factory<UpdateDepartureTimeMaxChargingCurrentUseCase>(definition = VehicleUseCaseFactory(23) as Definition<UpdateDepartureTimeMaxChargingCurrentUseCase>)
        factory<GetChargeCurrentMaximumAllowedValueUseCase>(definition = VehicleUseCaseFactory(24) as Definition<GetChargeCurrentMaximumAllowedValueUseCase>)
        factory<GetMinimumMaximumAllowedSoCUseCase>(definition = VehicleUseCaseFactory(26) as Definition<GetMinimumMaximumAllowedSoCUseCase>)
        factory<IsMinimumStateOfChargeSettingVisibleUseCase>(definition = VehicleUseCaseFactory(27) as Definition<IsMinimumStateOfChargeSettingVisibleUseCase>)
        factory<GetTemperatureModelUseCase>(definition = VehicleUseCaseFactory(28) as Definition<GetTemperatureModelUseCase>)
        factory<GetAllTemperaturesUseCase>(definition = VehicleUseCaseFactory(29) as Definition<GetAllTemperaturesUseCase>)
        factory<GetWeatherStatusUseCase>(definition = VehicleDomainFactory(0) as Definition<GetWeatherStatusUseCase>)
        factory<IsDestinationSyncAvailableUseCase>(definition = VehicleDomainFactory(1) as Definition<IsDestinationSyncAvailableUseCase>)
        factory<IsDestinationToursAvailableUseCase>(definition = VehicleDomainFactory(2) as Definition<IsDestinationToursAvailableUseCase>)
        factory<SendDestinationToVehicleUseCase>(definition = VehicleDomainFactory(4) as Definition<SendDestinationToVehicleUseCase>)
        factory<StartGuidanceForVehicleUseCase>(definition = VehicleDomainFactory(5) as Definition<StartGuidanceForVehicleUseCase>)
        factory<AddDepartureProfileLocationUseCase>(definition = VehicleDomainFactory(7) as Definition<AddDepartureProfileLocationUseCase>)
        factory<DeleteDepartureProfileLocationUseCase>(definition = VehicleDomainFactory(8) as Definition<DeleteDepartureProfileLocationUseCase>)
        factory<FinalizeDepartureProfileLocationUseCase>(definition = VehicleDomainFactory(9) as Definition<FinalizeDepartureProfileLocationUseCase>)
        factory<UpdatePendingRdpLocalDataSourceUseCase>(definition = VehicleDomainFactory(10) as Definition<UpdatePendingRdpLocalDataSourceUseCase>)
        factory<AddMelriNiaModeSmartCardUseCase>(definition = VehicleDomainFactory(11) as Definition<AddMelriNiaModeSmartCardUseCase>)
        factory<GetFinishedRequestStateUseCase>(definition = VehicleDomainFactory(12) as Definition<GetFinishedRequestStateUseCase>)
        factory<IsFinishedTimersPendingRequestActualUseCase>(definition = VehicleDomainFactory(13) as Definition<IsFinishedTimersPendingRequestActualUseCase>)
        factory<GetChargingSettingsUseCase>(definition = VehicleDomainFactory(14) as Definition<GetChargingSettingsUseCase>)
        factory<GetSendToVehicleStateUseCase>(definition = VehicleDomainFactory(16) as Definition<GetSendToVehicleStateUseCase>)
        factory<GetAutomaticServiceSchedulingStateUseCase>(definition = VehicleDomainFactory(18) as Definition<GetAutomaticServiceSchedulingStateUseCase>)
        factory<GetSmartCardsUseCase>(definition = VehicleDomainFactory(19) as Definition<GetSmartCardsUseCase>)
        factory<GetIxlaVikUrlUseCase>(definition = VehicleDomainFactory(20) as Definition<GetIxlaVikUrlUseCase>)
        factory<IsIxlaVikMissingUseCase>(definition = VehicleDomainFactory(21) as Definition<IsIxlaVikMissingUseCase>)
        // These three singles do not set createdAtStart, so each is built on its first get rather
        // than at container start, and later gets return that same instance.
        single<ActivateMelriNiaModeUseCase>(definition = VehicleDomainFactory(22) as Definition<ActivateMelriNiaModeUseCase>)
        single<GetChargingStatusUseCase>(definition = VehicleDomainFactory(23) as Definition<GetChargingStatusUseCase>)
        single<IsRepeatedTimerVisibleUseCase>(definition = VehicleDomainFactory(24) as Definition<IsRepeatedTimerVisibleUseCase>)
        factory<MLKitConsentUseCase>(definition = VehicleDomainFactory(25) as Definition<MLKitConsentUseCase>)
        factory<GetTalneRoParametersUseCase>(definition = VehicleDomainFactory(26) as Definition<GetTalneRoParametersUseCase>)
        factory<GetMdkCapabilityStatusUseCase>(definition = VehicleDomainFactory(29) as Definition<GetMdkCapabilityStatusUseCase>)
    }
}
