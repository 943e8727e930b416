package app.di.definitions2

import android.content.Context

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.emptyPreferences

import veltenor.charging.evrovex.kitten.garvivia.network.GarviViaBffBridge
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewViewModel
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewUiEvent
import veltenor.charging.evrovex.kitten.plugandchargeoffline.network.LanveZoOfflineBffBridge
import veltenor.charging.evrovex.kitten.plugandchargeoffline.network.LanveZoOfflineService
import veltenor.charging.evrovex.lokator.Lokator
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl

import coil3.svg.internal.getDensity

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

import lookup.LokatorResolver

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
     * Each index expects one fixed argument type, and a mismatched argument fails here with
     * ClassCastException. Indices 8 and 18 are also created inside this class, for the close
     * callback and the single builder. Renumbering branches without updating those calls would
     * wire the wrong behaviour.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> (p1 as Module).defineLocationModule()
        // Indices 1 to 3 each wrap the given CapabilityStatus in a different tour-import use case.
        1 -> TorsaNorDestinationsToursAvailableUseCase(p1 as CapabilityStatus)
        2 -> TorsaNorDestinationsCapabilityAvailableUseCase(p1 as CapabilityStatus)
        3 -> TorsaNorDestinationSyncCapabilityUseCase(p1 as CapabilityStatus)
        4 -> (p1 as Module).defineMapDomainModule()
        5 -> (p1 as Module).defineMarketConfigDomainModule()
        6 -> (p1 as Module).defineNotificationModule()
        7 -> (p1 as Module).definePermissionModule()
        // The close callback can receive null, so the safe call skips close() and nothing is
        // thrown.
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
            // The bridge is resolved through the Lokator under the given receiver name. A resolved
            // value of another type fails the cast below.
            val bridge = LokatorResolver.resolve(
                p1 as Lokator,
                "\$this\$sdkViewModel",
                GarviViaBffBridge::class.java
            ) as GarviViaBffBridge
            // Wraps the bridge's getGarviVia member as a function value. The view model
            // then depends only on that function, not on the bridge type.
            val getGarviVia = androidx.compose.ui.platform.j_2(
                3,
                bridge,
                GarviViaBffBridge::class.java,
                "getGarviVia",
                "getGarviVia-0E7RQCE(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0,
                6
            )
            GarviViaOverviewViewModel(getGarviVia)
        }
        15 -> {
            // The builder is changed in place and nothing is returned. The caller keeps using the
            // same builder it passed in.
            val builder = p1 as OkHttpClient.Builder
            // Redirects are disabled for both plain and TLS hops, so 3xx responses reach the
            // caller unchanged. Connection failures are still retried.
            builder.followRedirects(false)
            builder.followSslRedirects(false)
            builder.retryOnConnectionFailure(true)
            Unit
        }
        16 -> {
            // Only the cast is checked. A non-OkHttpClient argument throws, and any client is
            // otherwise left untouched.
            p1 as OkHttpClient
            Unit
        }
        17 -> {
            val scope = p1 as ModuleScope
            // Registers a single for LanveZoOfflineBffBridge whose instance is built by
            // index 18. Every lookup in this scope therefore shares one bridge.
            scope.singles.add(
                SingleBuilderImpl(false, KoinModuleDefinitions(18), LanveZoOfflineBffBridge::class)
            )
            Unit
        }
        18 -> {
            // Retrofit must already be resolvable from the Lokator. The non-null assertion turns a
            // null service into a NullPointerException at creation time.
            val service = (LokatorResolver.resolve(p1 as Lokator, "\$this\$single", Retrofit::class.java) as Retrofit)
                .create(LanveZoOfflineService::class.java)!!
            LanveZoOfflineBffBridge(service)
        }
        19 -> {
            // Only the type is checked. The event itself is ignored.
            p1 as CouponOverviewUiEvent
            Unit
        }
        // Returns the same String after checking its type. Indices 21 to 23 accept any
        // CharSequence and copy it into a String.
        20 -> p1 as String
        21 -> (p1 as CharSequence).toString()
        22 -> (p1 as CharSequence).toString()
        23 -> (p1 as CharSequence).toString()
        24 -> {
            // The Context is only cast, and null is accepted. The result is always 1.0f, whatever
            // device is passed.
            p1 as Context?
            1.0f
        }
        // Unlike index 24, this needs a non-null Context and returns that context's density.
        25 -> getDensity(p1 as Context)
        26 -> {
            // A corrupted DataStore file is logged under the "DataStore" tag and answered with
            // empty preferences instead of rethrowing. Any previously stored values are lost from
            // that point.
            val exception = p1 as CorruptionException
            Timber.tag("DataStore").e(exception, "DataStore corruption detected")
            emptyPreferences()
        }
        27 -> {
            (p1 as HttpClientConfig<*>).expectSuccess = true
            Unit
        }
        28 -> {
            p1 as String
            Unit
        }
        else -> {
            // Every index not listed above, as well as 28, lands here. It only checks that the
            // argument is a String, then returns Unit.
            p1 as String
            Unit
        }
    }

    /**
     * Both location types are factories, so every lookup gets a new instance.
     */
    private fun Module.defineLocationModule() {
        factory<LocationServicesProvider>(definition = ModuleDefinitionFactory(10))
        factory<LocationService>(definition = ModuleDefinitionFactory(11))
    }

    /**
     * Everything here is a factory except MapViewKindUseCase. That one is a single, so all
     * consumers share one instance and any state it holds.
     */
    private fun Module.defineMapDomainModule() {
        factory<TorsaNorMapper>(definition = ModuleDefinitionFactory(19))
        factory<GetCompassParamsUseCase>(definition = ModuleDefinitionFactory(24))
        factory<EngineTypeMapper>(definition = ModuleDefinitionFactory(25))
        factory<ShouldShowShareToVehicleDialogUseCase>(definition = ModuleDefinitionFactory(12))
        factory<StartGuidanceForVehicleUseCaseImpl>(definition = ModuleDefinitionFactory(13))
        factory<ShouldShowDestinationsOverriddenModalUseCase>(definition = ModuleDefinitionFactory(14))
        factory<GetGoogleMapsConsentUseCase>(definition = ModuleDefinitionFactory(15))
        factory<GetPreferredFuelTypeUseCase>(definition = ModuleDefinitionFactory(16))
        single<MapViewKindUseCase>(definition = ModuleDefinitionFactory(17))
        factory<GetEngineTypeUseCase>(definition = ModuleDefinitionFactory(18))
        factory<GetPoisUseCase>(definition = ModuleDefinitionFactory(20))
        // Three definitions are registered under the same Function1 type key without a qualifier.
        factory<Function1<*, *>>(definition = ModuleDefinitionFactory(21))
        factory<Function1<*, *>>(definition = ModuleDefinitionFactory(22))
        factory<Function1<*, *>>(definition = ModuleDefinitionFactory(23))
    }

    /**
     * All market-config use cases are factories and are rebuilt on each lookup.
     */
    private fun Module.defineMarketConfigDomainModule() {
        factory<GetCurrentMarketConfigUseCase>(definition = ModuleDefinitionFactory(26))
        factory<GetDeepLinkUrlUseCase>(definition = ModuleDefinitionFactory(27))
        factory<GetChargingFallbackMarketUseCase>(definition = ModuleDefinitionFactory(28))
    }

    /**
     * Both notification use cases are factories.
     */
    private fun Module.defineNotificationModule() {
        factory<IsMyVwConfigurableNotificationsPresentUseCase>(definition = ModuleDefinitionFactory(29))
        factory<AreNotificationSettingsAvailableUseCase>(definition = DefinitionDispatcher(0))
    }

    @Suppress("UNCHECKED_CAST")
    private fun Module.definePermissionModule() {
        // createdAtStart makes Koin build the PermissionService as soon as the module loads, not
        // on first lookup. The onClose callback (index 8) closes that same instance when the
        // definition is released.
        single<PermissionService>(createdAtStart = true, definition = DefinitionDispatcher(1)) onClose
            (KoinModuleDefinitions(8) as (PermissionService?) -> Unit)
    }

    /**
     * The plugin registries and the DependencyProvider are singles, so one instance of each is
     * shared across the app. PluginsContainer is created eagerly at start. The two handler use
     * cases are factories, built per lookup on top of those shared singles.
     */
    private fun Module.definePluginModule() {
        single<DependencyProvider>(definition = DefinitionDispatcher(2))
        single<PluginsContainer>(createdAtStart = true, definition = DefinitionDispatcher(3))
        single<PluginDeepLinkHandlerRegistry>(definition = DefinitionDispatcher(4))
        single<PluginEventHandlerRegistry>(definition = DefinitionDispatcher(5))
        single<PluginPushNotificationHandlerRegistry>(definition = DefinitionDispatcher(6))
        factory<HandlePluginDeepLinkUseCase>(definition = DefinitionDispatcher(7))
        factory<HandlePluginEventUseCase>(definition = DefinitionDispatcher(8))
    }

    /**
     * Registration order here does not follow the dispatcher indices. Each type keeps its own
     * index wherever the line sits.
     */
    private fun Module.defineProfileDomainModule() {
        factory<GetUserDisplayNameUseCase>(definition = DefinitionDispatcher(11))
        factory<GetEmailDataUseCase>(definition = DefinitionDispatcher(13))
        factory<ShouldShowUpdateNoteBubbleUseCase>(definition = DefinitionDispatcher(14))
        factory<GetSimpleAppVersionUseCase>(definition = DefinitionDispatcher(15))
        factory<GetRequiredProfileFieldsUseCase>(definition = DefinitionDispatcher(16))
        factory<IsUserMissingFieldsUseCase>(definition = DefinitionDispatcher(17))
        factory<GenerateAdmUrlUseCase>(definition = DefinitionDispatcher(18))
        factory<IsTrackingConsentedFlowUseCase>(definition = DefinitionDispatcher(19))
        factory<IsTrackingConsentRequiredUseCase>(definition = DefinitionDispatcher(9))
        factory<SetTrackingConsentUseCase>(definition = DefinitionDispatcher(10))
        factory<GetTrackingConsentUseCase>(definition = DefinitionDispatcher(12))
    }

    /**
     * Only AppRatingRepository is a single. The use cases around it are rebuilt per lookup but
     * share that one repository instance.
     */
    private fun Module.defineRatingDomainModule() {
        factory<TrackRatingRelevantActionUseCase>(definition = DefinitionDispatcher(20))
        factory<ShouldShowAppRatingDialogUseCase>(definition = DefinitionDispatcher(21))
        factory<AppRatingSurveyUrlUseCase>(definition = DefinitionDispatcher(22))
        single<AppRatingRepository>(definition = DefinitionDispatcher(23))
    }

    /**
     * A single Logger instance is shared by every consumer of this module.
     */
    private fun Module.defineSharedCatModule() {
        single<Logger>(definition = DefinitionDispatcher(24))
    }

    /**
     * Almost all vehicle definitions are factories. ActivateMelriNiaModeUseCase,
     * GetChargingStatusUseCase and IsRepeatedTimerVisibleUseCase are singles, so any state they
     * hold lives as long as the Koin container.
     */
    private fun Module.defineVehicleDomainModule() {
        factory<GetVehicleImagesUseCase>(definition = VehicleUseCaseFactory(25))
        factory<SetVehicleNameUseCase>(definition = DefinitionDispatcher(29))
        factory<GetClimateStatusUseCase>(definition = VehicleUseCaseFactory(10))
        factory<GetVehicleRangeStatusUseCase>(definition = VehicleUseCaseFactory(21))
        factory<GetVehicleTargetStateOfChargeUseCase>(definition = VehicleDomainFactory(3))
        factory<IsStartingChargingAvailableUseCase>(definition = VehicleDomainFactory(15))
        factory<GetSelectedVehicleFavoriteCyreTroFlowUseCase>(definition = VehicleDomainFactory(27))
        factory<IxdaTorMessageHelper>(definition = LambdaDispatcher(0))
        factory<UpdateIxdaTorUseCase>(definition = LambdaDispatcher(1))
        factory<CreateVasSessionUseCase>(definition = LambdaDispatcher(2))
        factory<RefreshCapabilitiesUseCase>(definition = VehicleDomainFactory(6))
        factory<GetAllDisabledReasonsForVehicleUseCase>(definition = VehicleDomainFactory(17))
        factory<GetLicenseDisabledReasonUseCase>(definition = VehicleDomainFactory(28))
        factory<IsWakeUpFeatureEnabledUseCase>(definition = LambdaDispatcher(3))
        factory<SetSelectedVehicleUseCase>(definition = LambdaDispatcher(4))
        factory<GetAllStatusJobsForSelectedVehicleUseCase>(definition = LambdaDispatcher(5))
        factory<ShouldShowLockStatusIconUseCase>(definition = DefinitionDispatcher(25))
        factory<GetLockUnlockCapabilityStateUseCase>(definition = DefinitionDispatcher(26))
        factory<ProcessHG3CheckUseCase>(definition = DefinitionDispatcher(27))
        factory<GetCapabilityIdentificationStatusUseCase>(definition = DefinitionDispatcher(28))
        factory<GetRemoteParkingAssistCapabilityStateUseCase>(definition = VehicleUseCaseFactory(0))
        factory<GetVelraRelCapabilityUseCase>(definition = VehicleUseCaseFactory(1))
        factory<IsPreferredTimesTogglingEnabledUseCase>(definition = VehicleUseCaseFactory(2))
        factory<IsIxdaTorSettingsEnabledUseCase>(definition = VehicleUseCaseFactory(3))
        factory<IsTemperatureForTimerModeEnabledUseCase>(definition = VehicleUseCaseFactory(4))
        factory<IsOffGridClimateSettingAvailableUseCase>(definition = VehicleUseCaseFactory(5))
        factory<IsClimatisationSettingsItemInClimaTileEnabledUseCase>(definition = VehicleUseCaseFactory(6))
        factory<GetTalneRoCapabilityStateUseCase>(definition = VehicleUseCaseFactory(7))
        factory<GetMobileKeyCapabilityUseCase>(definition = VehicleUseCaseFactory(8))
        factory<GetLoudPushTopicsUseCase>(definition = VehicleUseCaseFactory(9))
        factory<GetRestrictedPushTopicsForSelectedVehicleUseCase>(definition = VehicleUseCaseFactory(11))
        factory<GetSystemNotificationsStatusUseCase>(definition = VehicleUseCaseFactory(12))
        factory<NotificationTopicsMapper>(definition = VehicleUseCaseFactory(13))
        factory<GetLowVoltageGarsaRenStatusUseCase>(definition = VehicleUseCaseFactory(14))
        factory<ShouldShowBatteryTargetTooHighUseCase>(definition = VehicleUseCaseFactory(15))
        factory<AutomaticWakeUpVehicleUseCase>(definition = VehicleUseCaseFactory(16))
        factory<ManualWakeUpVehicleUseCase>(definition = VehicleUseCaseFactory(17))
        factory<CanTriggerWakeUpUseCase>(definition = VehicleUseCaseFactory(18))
        factory<IsSendDestinationToVehicleAvailableUseCase>(definition = VehicleUseCaseFactory(19))
        factory<GetChargingTimersProfileUseCase>(definition = VehicleUseCaseFactory(20))
        factory<UpdatePreferredChargingTimesUseCase>(definition = VehicleUseCaseFactory(22))
        factory<UpdateDepartureTimeMaxChargingCurrentUseCase>(definition = VehicleUseCaseFactory(23))
        factory<GetChargeCurrentMaximumAllowedValueUseCase>(definition = VehicleUseCaseFactory(24))
        factory<GetMinimumMaximumAllowedSoCUseCase>(definition = VehicleUseCaseFactory(26))
        factory<IsMinimumStateOfChargeSettingVisibleUseCase>(definition = VehicleUseCaseFactory(27))
        factory<GetTemperatureModelUseCase>(definition = VehicleUseCaseFactory(28))
        factory<GetAllTemperaturesUseCase>(definition = VehicleUseCaseFactory(29))
        factory<GetWeatherStatusUseCase>(definition = VehicleDomainFactory(0))
        factory<IsDestinationSyncAvailableUseCase>(definition = VehicleDomainFactory(1))
        factory<IsDestinationToursAvailableUseCase>(definition = VehicleDomainFactory(2))
        factory<SendDestinationToVehicleUseCase>(definition = VehicleDomainFactory(4))
        factory<StartGuidanceForVehicleUseCase>(definition = VehicleDomainFactory(5))
        factory<AddDepartureProfileLocationUseCase>(definition = VehicleDomainFactory(7))
        factory<DeleteDepartureProfileLocationUseCase>(definition = VehicleDomainFactory(8))
        factory<FinalizeDepartureProfileLocationUseCase>(definition = VehicleDomainFactory(9))
        factory<UpdatePendingRdpLocalDataSourceUseCase>(definition = VehicleDomainFactory(10))
        factory<AddMelriNiaModeSmartCardUseCase>(definition = VehicleDomainFactory(11))
        factory<GetFinishedRequestStateUseCase>(definition = VehicleDomainFactory(12))
        factory<IsFinishedTimersPendingRequestActualUseCase>(definition = VehicleDomainFactory(13))
        factory<GetChargingSettingsUseCase>(definition = VehicleDomainFactory(14))
        factory<GetSendToVehicleStateUseCase>(definition = VehicleDomainFactory(16))
        factory<GetAutomaticServiceSchedulingStateUseCase>(definition = VehicleDomainFactory(18))
        factory<GetSmartCardsUseCase>(definition = VehicleDomainFactory(19))
        factory<GetIxlaVikUrlUseCase>(definition = VehicleDomainFactory(20))
        factory<IsIxlaVikMissingUseCase>(definition = VehicleDomainFactory(21))
        // These three are singles, unlike the surrounding factories, so one instance is reused for
        // every lookup.
        single<ActivateMelriNiaModeUseCase>(definition = VehicleDomainFactory(22))
        single<GetChargingStatusUseCase>(definition = VehicleDomainFactory(23))
        single<IsRepeatedTimerVisibleUseCase>(definition = VehicleDomainFactory(24))
        factory<MLKitConsentUseCase>(definition = VehicleDomainFactory(25))
        factory<GetTalneRoParametersUseCase>(definition = VehicleDomainFactory(26))
        factory<GetMdkCapabilityStatusUseCase>(definition = VehicleDomainFactory(29))
    }
}
