package app.reference

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.daldazo.cat.loyalty.products.ui.detail.LoyaltyProductDetailFragmentArgs
import com.daldazo.cat.loyalty.products.ui.detail.LoyaltyProductDetailViewModel
import com.daldazo.cat.loyalty.products.ui.mapper.LoyaltyServicesMapper
import com.daldazo.cat.loyalty.products.usecases.GetLoyaltyProductViewProviderUseCase
import com.daldazo.cat.loyalty.products.usecases.InitializeSelriRioModuleUseCase
import com.daldazo.common.architecture.AppCoroutineScope
import com.daldazo.common.architecture.AppInForegroundFlow
import com.daldazo.common.architecture.ConfigChangesFlow
import com.daldazo.GarageStore
import com.daldazo.appwidget.daemons.SubscribeToChangesForWidgetDaemon
import com.daldazo.daemons.Daemons
import com.daldazo.daemons.account.AccountStatusUpdateDaemon
import com.daldazo.mqtt.daemon.MqttDaemon
import com.daldazo.daemons.shortcuts.ShortcutsUpdateDaemon
import com.daldazo.daemons.smartcards.CalculateSmartCardsDaemon
import com.daldazo.UserStore
import com.daldazo.domain.repository.SmartCardsRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import com.daldazo.daemons.mdm.MdmRegisterDaemon
import com.daldazo.daemons.vehicle.GarageUpdateDaemon
import com.daldazo.daemons.vehicle.VehicleAutomaticWakeUpDaemon
import com.daldazo.daemons.vehicle.VehicleImagesClearDaemon
import com.daldazo.daemons.vehicle.VehicleStatusUpdateDaemon
import com.daldazo.salesforce.daemons.SalesforceDaemon
import com.daldazo.cat.recommendation.cards.daemon.CalculateRecommendationCardsDaemon
import com.daldazo.lorvenia.notifications.NotificationHandler
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.remoteconfig.RemoteFeatureConfig
import com.daldazo.domain.repository.config.ConfigRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.models.profile.User
import app.coroutines2.ReferenceInvoker
import app.bridge.DelegatedSuspendFunctionReference
import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.domain.repository.MdmRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.domain.models.mdm.MdmRegisterClientIdArgs
import com.daldazo.domain.models.mdm.MdmRegisterPushTokenArgs
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.repository.vehicle.image.VehicleImagesRepository
import com.daldazo.domain.vehicle.AutomaticWakeUpVehicleUseCase
import com.daldazo.domain.vehicle.GetAllStatusJobsForSelectedVehicleUseCase
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.domain.vehicle.IsWakeUpFeatureEnabledUseCase
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.service.http.di.EndpointProvider
import com.daldazo.service.storage.stores.SelectedVehicleVinStore
import app.coroutines2.ClimateStatusForwarder
import app.coroutines2.ClimateStatusInvoker
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.shortcuts.UpdateAirConditioningShortcutUseCase
import com.daldazo.domain.shortcuts.UpdateChargingShortcutUseCase
import com.daldazo.domain.shortcuts.UpdateVehicleHealthShortcutUseCase
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import app.coroutines2.FunctionReferenceAdapter
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import technology.cariad.cat.loyalty.products.vw.api.VolkswagenLoyaltyProductScreenProvider

/**
 * Two-argument lambdas of several modules in one class; [kind] picks the body. Most kinds are Koin
 * definitions (receiver scope and definition parameters): 4 to 6 the app scope, foreground and
 * configuration change flows of the daemons module (app/feedback/SwitchFunction1 8), 17 to 20 the
 * loyalty products definitions (app/ui/compose2/DispatchLambda 24). Kind 9 is the callback of the
 * combustion filter section that app/navigation/ScreenActionHandler 5 composes; it captures nothing
 * and does nothing. Kind 3 is the Daemons definition of SwitchFunction1 8: the vehicle daemons
 * of the build (garage update, automatic wake-up, image cache clearing) and the widgets'
 * subscription daemon (built as app/compose/screens4/LambdaDispatcher 14 builds it), started in
 * the app scope.
 */
class LambdaDispatcher(private val kind: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        3 -> {
            val scope = p1 as Scope
            val tokens = scope.get<TokenRepository>()
            // The garage's vehicle of the selected VIN, null while there is none (the daemons act
            // on that: the repository's vehicleFlow emits only a selected vehicle).
            val vinStore = scope.get<SelectedVehicleVinStore>()
            val garageStore = scope.get<GarageStore>()
            val selectedVehicle = {
                combine(vinStore.asFlow(), garageStore.asFlow()) { vin, garage -> garage?.firstOrNull { it.vin == vin } }
            }
            val activation = scope.get<VehicleActivationRepository>()
            val garage = scope.get<GarageRepository>()
            val foreground = scope.get<AppInForegroundFlow>()
            val selectVehicle = scope.get<SetSelectedVehicleUseCase>()
            val wakeUp = scope.get<AutomaticWakeUpVehicleUseCase>()
            Daemons(
                scope.get<AppCoroutineScope>(),
                mapOf(
                    // The analytics daemon (started as app/coroutines/AntennaSerializerInitializer 5 starts it).
                    com.daldazo.daemons.analytics.SystemEventAnalyticsDaemon::class to com.daldazo.daemons.analytics.SystemEventAnalyticsDaemon(
                        { foreground.state },
                        scope.get<com.daldazo.domain.vehicle.notifications.GetSystemNotificationsStatusUseCase>()::invoke,
                        scope.get<com.daldazo.domain.repository.AnalyticsRepository>().let { analytics -> { event -> analytics.trackEvent(event) } },
                    ),
                    // The push topics' and device settings' daemon (started as app/coroutines/AntennaSerializerInitializer 11
                    // starts it), with the daemons module's flags (app/coroutines/KoinFeatureLookup 9, 10) and the bound
                    // references of app/coroutines2/FunctionReferenceAdapter 0-3.
                    com.daldazo.daemons.notification.NotificationDaemon::class to scope.get<com.daldazo.domain.notification.CreateOrRestoreNotificationSettingsUseCase>().let { settings ->
                        com.daldazo.daemons.notification.NotificationDaemon(
                            tokens::isAuthenticated,
                            app.coroutines.KoinFeatureLookup(scope, 9) as () -> Boolean,
                            app.coroutines.KoinFeatureLookup(scope, 10) as () -> Boolean,
                            { garage.garageFlow },
                            app.coroutines2.FunctionReferenceAdapter(scope.get<com.daldazo.domain.repository.NotificationRepository>(), 0) as suspend (com.daldazo.domain.models.notification.SubscribeToTopicsArgs) -> Result<Unit>,
                            scope.get(),
                            scope.get<com.daldazo.domain.notification.GetDeviceNotificationSettingsStatusUseCase>()::status,
                            app.coroutines2.FunctionReferenceAdapter(settings, 1) as suspend (com.daldazo.domain.models.notification.CreateOrRestoreNotificationSettingsArgs) -> Unit,
                            app.coroutines2.FunctionReferenceAdapter(settings, 2) as suspend (com.daldazo.domain.models.notification.CreateOrRestoreNotificationSettingsArgs) -> Unit,
                            app.coroutines2.FunctionReferenceAdapter(scope.get<com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository>(), 3) as suspend (String) -> Result<com.daldazo.domain.models.vehicle.status.CapabilityStatus>,
                        )
                    },
                    GarageUpdateDaemon::class to GarageUpdateDaemon(
                        tokens::isAuthenticated,
                        selectedVehicle,
                        { activation.activationStatusFlow },
                        { garage.garageFlow },
                        { vin -> selectVehicle(vin) },
                        { activation.notifyEnrollmentFinished() },
                        { garage.refreshGarage() },
                        { foreground.state },
                    ),
                    VehicleAutomaticWakeUpDaemon::class to VehicleAutomaticWakeUpDaemon(
                        { foreground.state },
                        tokens::isAuthenticated,
                        selectedVehicle,
                        scope.get<IsWakeUpFeatureEnabledUseCase>()::isAutoWakeUpEnabled,
                        { vin -> wakeUp(vin) },
                    ),
                    VehicleImagesClearDaemon::class to VehicleImagesClearDaemon(
                        scope.get<VehicleImagesRepository>().let { images -> suspend { images.clearCache() } },
                    ),
                    // The widgets' log daemon, built as app/compose/screens4/LambdaDispatcher 13 builds it (started as
                    // app/coroutines/AntennaSerializerInitializer 7 starts it).
                    com.daldazo.appwidget.daemons.LogWidgetDaemon::class to com.daldazo.appwidget.daemons.LogWidgetDaemon(
                        scope.get<Context>(),
                        { foreground.state },
                        scope.get<com.daldazo.appwidget.domain.AppWidgetIdsProvider>(),
                    ),
                    SubscribeToChangesForWidgetDaemon::class to SubscribeToChangesForWidgetDaemon(
                        scope.get(),
                        tokens::isAuthenticated,
                        scope.get(),
                    ),
                    AccountStatusUpdateDaemon::class to accountStatusUpdateDaemon(scope),
                    MqttDaemon::class to scope.get<MqttDaemon>(),
                    // The shortcuts follow the selected vehicle's status and its climate status
                    // (app/coroutines2/ClimateStatusInvoker); the use cases are handed on as
                    // app/bridge/MultiTargetFunctionReference 20 and 21 and ClimateStatusForwarder
                    // reference them.
                    ShortcutsUpdateDaemon::class to ShortcutsUpdateDaemon(
                        { @Suppress("UNCHECKED_CAST") (scope.get<SelectedVehicleRepository>().vehicleStatusFlow as Flow<AsyncResult<VehicleStatus>>) },
                        ClimateStatusInvoker(
                            0, scope.get<GetClimateStatusUseCase>(), GetClimateStatusUseCase::class.java, "invoke", "invoke()Lkotlinx/coroutines/flow/Flow;", 0,
                        ) as () -> Flow<GetClimateStatusUseCase.ClimateStatus?>,
                        scope.get<UpdateVehicleHealthShortcutUseCase>()::invoke,
                        scope.get<UpdateChargingShortcutUseCase>()::invoke,
                        ClimateStatusForwarder(
                            1, scope.get<UpdateAirConditioningShortcutUseCase>(), UpdateAirConditioningShortcutUseCase::class.java, "invoke",
                            "invoke(Lcom/daldazo/domain/vehicle/clima/GetClimateStatusUseCase\$ClimateStatus;)V", 0,
                        ) as (GetClimateStatusUseCase.ClimateStatus?) -> Unit,
                    ),
                    // The smart cards are calculated for the garage's vehicles, once a user is signed in.
                    CalculateSmartCardsDaemon::class to CalculateSmartCardsDaemon(
                        garage.garageFlow.map { it.value }.distinctUntilChanged(),
                        scope.get<UserStore>().asFlow().map { it?.id }.distinctUntilChanged(),
                        scope.get<SmartCardsRepository>()::calculateSmartCards,
                    ),
                    // The selected vehicle's status every 30 s (the bound references: ReferenceInvoker 4, FunctionReferenceAdapter 4).
                    VehicleStatusUpdateDaemon::class to VehicleStatusUpdateDaemon(
                        { foreground.state },
                        tokens::isAuthenticated,
                        { scope.get<SelectedVehicleRepository>().vehicleFlow.filterNotNull() },
                        ReferenceInvoker(2, scope.get<SelectedVehicleRepository>(), SelectedVehicleRepository::class.java, "refreshStatus", "refreshStatus(Ljava/util/List;Ljava/lang/Boolean;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4) as suspend (List<SelectiveStatusJob>) -> Unit,
                        FunctionReferenceAdapter(scope.get<GetAllStatusJobsForSelectedVehicleUseCase>(), 4) as suspend (Boolean) -> List<SelectiveStatusJob>,
                    ),
                    // The device's MDM registration and login status (the bound references: ReferenceInvoker 1 to 3).
                    MdmRegisterDaemon::class to scope.get<MdmRepository>().let { mdm ->
                        MdmRegisterDaemon(
                            { foreground.state },
                            tokens::isAuthenticated,
                            scope.get<BuildConfigRepository>(),
                            { mdm.mdmUserFlow },
                            { scope.get<NotificationRepository>().pushTokenFlow },
                            mdm::updateMdmUserLoginStatus,
                            ReferenceInvoker(2, mdm, MdmRepository::class.java, "registerClientId", "registerClientId-gIAlu-s(Lcom/daldazo/domain/models/mdm/MdmRegisterClientIdArgs;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8, 1) as suspend (MdmRegisterClientIdArgs) -> Unit,
                            ReferenceInvoker(2, mdm, MdmRepository::class.java, "updateClientId", "updateClientId-gIAlu-s(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8, 2) as suspend (String) -> Unit,
                            ReferenceInvoker(2, mdm, MdmRepository::class.java, "registerPushToken", "registerPushToken-gIAlu-s(Lcom/daldazo/domain/models/mdm/MdmRegisterPushTokenArgs;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8, 3) as suspend (MdmRegisterPushTokenArgs) -> Unit,
                        )
                    },
                    // The marketing SDK's daemon (the Salesforce daemons module's single).
                    SalesforceDaemon::class to scope.get<SalesforceDaemon>(),
                    // The recommendation cards' recalculation (the cards module's single).
                    CalculateRecommendationCardsDaemon::class to scope.get<CalculateRecommendationCardsDaemon>(),
                    // The in-app notifications' handler (the notification domain module's factory).
                    NotificationHandler::class to scope.get<NotificationHandler>(),
                ),
            )
        }
        4 -> AppCoroutineScope()
        // The foreground state is the process lifecycle's.
        5 -> AppInForegroundFlow(ProcessLifecycleOwner.get().lifecycle)
        6 -> ConfigChangesFlow((p1 as Scope).get<Context>())
        17 -> (p1 as Scope).let { LoyaltyServicesMapper(it.get<Context>(), it.get<StringProvider>()) }
        18 -> {
            val scope = p1 as Scope
            // The two toggles are the loyalty module's remote feature flags, read on each call (as
            // app/coroutines/KoinFeatureLookup 11 and 12 read them).
            GetLoyaltyProductViewProviderUseCase(
                { scope.get<ConfigRepository>().getBoolean(RemoteFeatureConfig.SelriRioEnabled) },
                { scope.get<ConfigRepository>().getBoolean(RemoteFeatureConfig.SelriRioPRSEnabled) },
                scope.get<GetCurrentMarketConfigUseCase>()::invoke,
                scope.get<LoyaltyServicesMapper>(),
                scope.get<InitializeSelriRioModuleUseCase>(),
            )
        }
        19 -> (p1 as Scope).let {
            InitializeSelriRioModuleUseCase(it.get<HttpClient>(), it.get<EndpointProvider>(), it.get<SelectedVehicleRepository>())
        }
        20 -> {
            // The first definition parameter is the fragment's navigation arguments; the screens
            // come from the brand's screen provider (as the detail screen's preview builds it).
            val args = (p2 as ParametersHolder).elementAt<LoyaltyProductDetailFragmentArgs>(0, LoyaltyProductDetailFragmentArgs::class)
            LoyaltyProductDetailViewModel(args, VolkswagenLoyaltyProductScreenProvider())
        }
        else -> Unit
    }

    /**
     * The account status daemon of kind 3: the login status, the profile's user, the active
     * account as the stored login method, and the bound references that set it
     * (app/coroutines2/ReferenceInvoker 0) and clean the accounts up (app/bridge/
     * DelegatedSuspendFunctionReference 9), both through the bridges of com/daldazo/daemons/di.
     */
    @Suppress("UNCHECKED_CAST")
    private fun accountStatusUpdateDaemon(scope: Scope): AccountStatusUpdateDaemon {
        val accounts = scope.get<AccountRepository>()
        val profile = scope.get<ProfileRepository>()
        return AccountStatusUpdateDaemon(
            scope.get<TokenRepository>()::isAuthenticated,
            { profile.userFlow.map { it.value } },
            { accounts.activeUserAccount },
            ReferenceInvoker(
                2, accounts, AccountRepository::class.java, "setActiveUserAccount",
                "setActiveUserAccount-gIAlu-s(Lcom/daldazo/domain/models/profile/User;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8, 0,
            ) as suspend (User) -> Unit,
            DelegatedSuspendFunctionReference(
                1, accounts, AccountRepository::class.java, "cleanUpUserAccounts",
                "cleanUpUserAccounts-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 8, 9,
            ) as suspend () -> Unit,
        )
    }
}
