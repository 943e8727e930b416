package com.daldazo.ui.vehicle.main

import com.daldazo.ui.vehicle.main.composable.climate.HybridGalsaTroTileState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.daldazo.cat.obrilio.ui.domain.CatObriLioUseCase
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.app.GetConnectivityWarningUseCase.ConnectivityWarning
import com.daldazo.domain.app.IsDsmSynchronizingDataUseCase
import com.daldazo.domain.app.IsInOfflineModeUseCase
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.plugin.PluginVehicleTabItem
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.recommendations.RecommendationCardDismissActionArgs
import com.daldazo.domain.models.secondaryuserinvitations.InvitationAction
import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitationsArguments
import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.vehicle.CheckQRCodeArguments
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.WakeUpStatus
import com.daldazo.domain.models.vehicle.enrollment.ActivationStatus
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.PendingRequestState
import com.daldazo.domain.shortcuts.AppShortcuts
import com.daldazo.domain.shortcuts.AppShortcutsDestination
import com.daldazo.domain.tripstats.GetTripStatsUseCase.TripStatsStatus
import com.daldazo.domain.vehicle.GetLastVehicleContactTimestampUseCase
import com.daldazo.domain.vehicle.GetSelectedVehicleFavoriteCyreTroFlowUseCase
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateFactory
import com.daldazo.lorvenia.plugin.internal.PluginNavigatorImpl
import com.daldazo.lorvenia.plugin.vehicle.VehicleTabItem
import com.daldazo.service.storage.stores.LocalSmartCard
import com.daldazo.service.storage.stores.VehicleRoleChangeData
import com.daldazo.ui.vehicle.main.composable.range.VehicleRangeStatusMapper
import com.daldazo.ui.vehicle.main.composable.range.VehicleRangeViewState
import com.daldazo.ui.vehicle.main.dt.IsVehicleOneTonCargoUseCase
import com.daldazo.ui.vehicle.main.dt.VelraRelFeatureStatus
import com.daldazo.ui.vehicle.main.vhr.VehicleHealthFeatureStatus
import com.daldazo.ui.vehicle.main.vhr.VehicleHealthNavHandler
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseResult
import com.daldazo.ui.vehicle.utils.customviews.DeactivatedServiceWarningFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.time.Instant

/**
 * View model of the vehicle tab. Its constructor takes what the vehicle module's Koin definition
 * passes; its actions hand on to the repository calls and factories among them.
 */
class VehicleViewModel internal constructor(
    private val vehicleFlow: () -> Flow<Vehicle?>,
    private val capabilityStatusFlow: () -> Flow<CapabilityStatus?>,
    private val activationStatusFlow: () -> Flow<ActivationStatus>,
    private val measurementSystem: () -> Flow<MeasurementSystem>,
    private val pendingQrCode: () -> String?,
    private val checkQrCode: suspend (CheckQRCodeArguments) -> Result<Unit>,
    private val refreshGarage: suspend () -> Result<Unit>,
    private val selectVehicle: suspend (String?) -> Unit,
    private val notifyActivationStarted: suspend () -> Unit,
    private val notifyEnrollmentStarted: suspend () -> Unit,
    private val notifyEnrollmentFinished: suspend () -> Unit,
    private val trackEvent: (AnalyticsEvent) -> Unit,
    private val stringProvider: StringProvider,
    private val featureItemsMapper: VehicleFeatureItemsMapper,
    private val vehicleTabItems: suspend () -> List<PluginVehicleTabItem>,
    private val devicePlatformMapper: DevicePlatformMapper,
    private val currentViewStateMapper: CurrentViewStateMapper,
    private val trackRatingRelevantAction: suspend (RatingRelevantAction) -> Unit,
    private val accessStatusFlow: () -> Flow<AccessStatus?>,
    private val climateStatus: () -> Flow<ClimateStatus>,
    private val hasPendingChanges: () -> Flow<Boolean>,
    private val finishedRequestState: () -> Flow<PendingRequestState>,
    private val deactivatedServiceWarningFactory: DeactivatedServiceWarningFactory,
    private val refreshSecondaryUserInvitations: suspend () -> Unit,
    private val deleteLocalSmartCard: suspend (LocalSmartCard) -> Unit,
    private val vehicleRangeStatus: () -> Flow<VehicleRangeStatus>,
    val viewStateMapper: VehicleRangeStatusMapper,
    private val refreshTelvaTia: suspend () -> Unit,
    private val telvaTiaStatusFlow: () -> Flow<AsyncResult<TelvaTiaStatus>?>,
    capabilityStatusAlertDelegateFactory: CapabilityStatusAlertDelegateFactory,
    private val lastVehicleContact: GetLastVehicleContactTimestampUseCase,
    private val isInOfflineMode: IsInOfflineModeUseCase,
    private val wakeUpStatus: () -> Flow<WakeUpStatus>,
    private val garageFlow: () -> Flow<AsyncResult<List<Vehicle>>>,
    private val vehicleRoleChangeFlow: () -> Flow<List<VehicleRoleChangeData>>,
    private val appShortcut: (AppShortcutsDestination) -> AppShortcuts?,
    private val tryForceRefreshTripStats: suspend () -> TripStatsStatus?,
    private val tripStats: () -> Flow<TripStatsStatus>,
    private val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    private val vehicleStatusFlow: Flow<AsyncResult<VehicleStatus>?>,
    private val currentMarketConfig: suspend () -> Result<MarketConfig>,
    private val vehicleHealthFeature: () -> Flow<VehicleHealthFeatureStatus>,
    private val velraRelFeature: () -> Flow<VelraRelFeatureStatus>,
    private val vehicleHealthNavHandler: VehicleHealthNavHandler,
    private val connectivityWarning: () -> Flow<ConnectivityWarning>,
    private val updateSecondaryUserInvitations: suspend (SecondaryUserInvitationsArguments) -> Result<Unit>,
    private val vehicleImageViewStateDelegate: VehicleImageViewStateDelegate,
    private val addDismissAction: suspend (RecommendationCardDismissActionArgs) -> Unit,
    private val refreshChargingCareStatus: suspend () -> Result<Unit>,
    private val favoriteCyreTro: GetSelectedVehicleFavoriteCyreTroFlowUseCase,
    private val refreshStatus: suspend (List<SelectiveStatusJob>) -> Unit,
    private val calculateSmartCards: suspend (List<Vehicle>) -> Unit,
    private val setMelriNiaMode: suspend (MelriNiaMode) -> Result<String>,
    private val localSmartCardsFlow: () -> Flow<List<LocalSmartCard>>,
    private val activateMelriNiaMode: (Boolean) -> Unit,
    private val activateMelriNiaModePressed: () -> Flow<Boolean>,
    private val isDsmSynchronizingData: IsDsmSynchronizingDataUseCase,
    private val wasDataSavingModalShown: () -> Boolean,
    private val updateDataSavingModalShown: suspend (Boolean) -> Unit,
    private val toolbarUiModelFactory: (Navigator, CoroutineScope) -> Any,
    private val enrollmentUiModelFactory: (Flow<*>, Navigator, CoroutineScope) -> Any,
    private val garageUiModelFactory: (Flow<*>, Navigator, CoroutineScope) -> Any,
    private val cardsUiModelFactory: (Flow<*>, Navigator, CoroutineScope) -> Any,
    private val norsaLiaUiModelFactory: (Navigator, CoroutineScope) -> Any,
    private val lifestyleUiModelFactory: (Navigator, CoroutineScope) -> Any,
    private val climateTileUiModelFactory: () -> Any?,
    private val isVehicleOneTonCargo: IsVehicleOneTonCargoUseCase,
    private val isFleetButtonEnabled: () -> Flow<Boolean>,
    private val privorioUiModelFactory: (Navigator, CoroutineScope) -> Any,
    private val catObriLio: CatObriLioUseCase,
    private val isDataSavingModeEnabled: () -> Boolean,
    private val isAppRenameEnabled: () -> Boolean,
    private val firstFeatureFlag: () -> Boolean,
    private val secondFeatureFlag: () -> Boolean,
    private val thirdFeatureFlag: () -> Boolean,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    private val pluginNavigator = PluginNavigatorImpl(navigator, deepLinkAccessGrantor)

    private val isImageLoadingState = MutableStateFlow(true)

    /** True until the vehicle image has been shown. */
    val isImageLoading: StateFlow<Boolean> = isImageLoadingState.asStateFlow()

    /** The role changes pushed for the stored vehicles. */
    fun flowProvider(): Flow<List<VehicleRoleChangeData>> = vehicleRoleChangeFlow()

    fun onVehicleImageLoadingFinished() {
        isImageLoadingState.value = false
    }

    /** Invitations may have arrived while the tab was away. */
    fun onResumed() {
        viewModelScope.launch { refreshSecondaryUserInvitations() }
    }

    /** Tracks a vehicle-tab analytics event (e.g. the timestamp scroll). */
    fun onVehicleEvent(event: AnalyticsEvent) {
        trackEvent(event)
    }

    fun onRefreshDataPressed() {
        viewModelScope.launch { refreshStatus(SelectiveStatusJob.all) }
    }

    /** A deactivated service explains itself in the alert of the deactivated-service factory. */
    fun onDeactivatedStateClick(isUserDisablingAllowed: Boolean) {
        navigator.rootAction(deactivatedServiceWarningFactory.createDialog(isUserDisablingAllowed))
    }

    fun onNavigateToCapabilityDisabledDialog(userDisablingAllowed: Boolean) {
        onDeactivatedStateClick(userDisablingAllowed)
    }

    fun onRangePressed(rangeViewState: VehicleRangeViewState) {
        when (rangeViewState) {
            is VehicleRangeViewState.DisabledByUser -> onDeactivatedStateClick(rangeViewState.userDisablingAllowed)
            is VehicleRangeViewState.Electric, is VehicleRangeViewState.Hybrid ->
                navigator.action(ActionOnlyNavDirections(NavR.id.to_chargingBottomSheet))
            else -> Unit
        }
    }

    fun onPluginItemPressed(item: VehicleTabItem) {
        item.action.invoke(pluginNavigator)
    }

    fun onSecondaryUserInvitationResponseResult(result: SecondaryUserInvitationResponseResult) {
        val action = InvitationAction.entries.firstOrNull { it.value == result.action } ?: return
        viewModelScope.launch {
            updateSecondaryUserInvitations(SecondaryUserInvitationsArguments(result.invitationId, action))
                .onSuccess { refreshSecondaryUserInvitations() }
        }
    }

    /** A web flow (e.g. an enrollment step) may have changed the garage. */
    fun onWebViewResult(result: String) {
        viewModelScope.launch { refreshGarage() }
    }

    fun qrCodeFound(qrCodeData: String) {
        viewModelScope.launch {
            val vin = vehicleFlow().first()?.vin ?: return@launch
            checkQrCode(CheckQRCodeArguments(vin, qrCodeData))
        }
    }

    fun onFleetVehicleClicked() {
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                title = stringProvider.string(R.string.error_enrollment_fleet_vehicle_title),
                message = stringProvider.string(R.string.error_enrollment_fleet_vehicle_text),
                actions = AlertActions(
                    FLEET_VEHICLE_ALERT_KEY,
                    AlertAction(stringProvider.string(R.string.common_button_ok), AlertAction.Style.Positive),
                ),
            )
        )
    }

    /** The tiles of the vehicle tab. */
    sealed class VehicleTile {
        /**
         * [hybridGalsaTroTileState] is the hybrid auxiliary heating tile state of [status], as
         * ClimateTileUIModel.getHybridAuxiliaryHeatingTileState gives it; null draws the plain
         * hybrid tile.
         */
        data class ClimateVehicleTile(
            val status: ClimateStatus,
            val hybridGalsaTroTileState: HybridGalsaTroTileState? = null,
        ) : VehicleTile()
        data class RangeVehicleTile(val status: VehicleRangeViewState) : VehicleTile()
        /** Holds the range tile's place when there is no range to show. */
        data object SpacerTile : VehicleTile()
    }

    companion object {
        private const val FLEET_VEHICLE_ALERT_KEY = "com.daldazo.ui.vehicle.main.fleet_vehicle_alert"
    }
}
