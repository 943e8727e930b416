package com.daldazo.ui.vehicle.main

import com.daldazo.ui.vehicle.main.composable.climate.HybridGalsaTroTileState
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTileUIModel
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
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleCardUIModel
import com.daldazo.cat.norsalia.ui.CatNorsaLiaUIModel
import com.daldazo.cat.obrilio.ui.domain.CatObriLioInfo
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.common.navgraph.arguments.AlertAction.Result as AlertResult
import com.daldazo.ui.vehicle.garage.VehicleEnrollmentKind
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import com.daldazo.ui.vehicle.main.vehicle.enrollment.VehicleEnrollmentUIModel
import com.daldazo.ui.vehicle.main.vehicle.garage.VehicleGarageUIModel
import com.daldazo.ui.vehicle.main.vehicle.privorio.VehiclePrivorioUIModel
import com.daldazo.ui.vehicle.main.vehicle.toolbar.VehicleToolbarUIModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import android.net.Uri
import app.vehicle.lambdas.RoleChangeModalCollector
import app.vehicle.lambdas.VehicleFlowCollector
import app.vehicle.lambdas.VinUriEnrollment
import app.vehicle.lambdas.PreferredCyreTroDismissAction
import app.vehicle.lambdas.RecommendationDismissHandler
import app.vehicle.lambdas.ServiceSchedulingDismissAction
import app.vehicle.lambdas.DataSavingModeCheck
import app.vehicle.lambdas.TileSelectionFunction
import app.vehicle.lambdas.VehicleHealthReportOpenedTracker
import com.daldazo.lib.ui.utils.extensions.awaitUntil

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

    /**
     * Invitations may have arrived while the tab was away; the identification status is polled
     * while the tab shows (the use case polls only with its rollout flag on). The cards are loaded
     * again (a card dismissed meanwhile stays away).
     */
    fun onResumed() {
        viewModelScope.launch { refreshSecondaryUserInvitations() }
        viewModelScope.launch { refreshTelvaTia() }
        cards.onResumed()
        openAppShortcut()
    }

    /** The app shortcut the tab opens once its tile or menu item is there. */
    var pendingSelection: AppShortcuts? = null

    /** Set while a vehicle health shortcut waits for the vehicle health feature. */
    var pendingVehicleHealthNavigation: AppShortcuts? = null

    /**
     * A shortcut that the bottom navigation handed to the vehicle tab opens the climate tile, the
     * range tile (charging) or the vehicle health report, waiting [APP_SHORTCUT_TIMEOUT] at most.
     */
    private fun openAppShortcut() {
        val shortcut = appShortcut(AppShortcutsDestination.VehicleTab) ?: return
        pendingSelection = shortcut
        viewModelScope.launch {
            when (shortcut) {
                AppShortcuts.ClimateControl ->
                    tiles.awaitUntil(APP_SHORTCUT_TIMEOUT, { pendingSelection = null }, TileSelectionFunction(0, this, this@VehicleViewModel))
                AppShortcuts.StartStopCharging, AppShortcuts.TargetSoc ->
                    tiles.awaitUntil(APP_SHORTCUT_TIMEOUT, { pendingSelection = null }, TileSelectionFunction(1, this, this@VehicleViewModel))
                AppShortcuts.VehicleHealth -> {
                    pendingSelection = null
                    pendingVehicleHealthNavigation = shortcut
                    VehicleHealthNavigator(this@VehicleViewModel).navigate()
                }
                else -> pendingSelection = null
            }
        }
    }

    fun getVehicleHealthStatus(): Flow<VehicleHealthFeatureStatus> = vehicleHealthFeature()

    val vehicleHealthNavActionProvider: VehicleHealthNavHandler get() = vehicleHealthNavHandler

    fun onFeatureItemPressed(action: NavDirectionsAction, itemId: ItemId) = onItemPressed(action, itemId, null)

    /** Records a rating-relevant action (e.g. the vehicle health report opened). */
    suspend fun trackRatingAction(action: RatingRelevantAction) = trackRatingRelevantAction(action)

    /** Tracks a vehicle-tab analytics event (e.g. the timestamp scroll). */
    fun onVehicleEvent(event: AnalyticsEvent) {
        trackEvent(event)
    }


    private val forcedRefreshState = MutableStateFlow(false)

    /** The selected vehicle, as last emitted. */
    var vehicle: Vehicle? = null
        private set

    val vehicleToolbar: VehicleToolbarUIModel by lazy { toolbarUiModelFactory(navigator, viewModelScope) as VehicleToolbarUIModel }

    /** Which of the tab's screens shows: the vehicle, its loading or error, the empty garage or enrollment. */
    val currentView: StateFlow<CurrentView> = combine(
        combine(vehicleFlow().onEach { vehicle = it }, activationStatusFlow(), garageFlow(), ::Triple),
        vehicleStatusFlow,
        connectivityWarning(),
        forcedRefreshState,
    ) { (vehicle, activation, garage), status, connectivity, forcedRefresh ->
        @Suppress("UNCHECKED_CAST")
        currentViewStateMapper.getVisibleVehicleScreen(
            vehicle = AsyncResult(vehicle, garage.status) as AsyncResult<Vehicle>,
            isActivationRunning = activation.state != ActivationStatus.State.None,
            vehicles = garage,
            vehicleStatus = (status ?: AsyncResult.syncing(null)) as AsyncResult<VehicleStatus>,
            connectivityProblems = connectivity,
            secondaryUserUpdating = false,
            forcedRefreshByUser = forcedRefresh,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, CurrentView.NoView)

    val vehicleGarage: VehicleGarageUIModel by lazy { garageUiModelFactory(currentView, navigator, viewModelScope) as VehicleGarageUIModel }

    val vehicleEnrollment: VehicleEnrollmentUIModel by lazy {
        enrollmentUiModelFactory(currentView, navigator, viewModelScope) as VehicleEnrollmentUIModel
    }

    val cards: VehicleCardsUIModel by lazy { cardsUiModelFactory(currentView, navigator, viewModelScope) as VehicleCardsUIModel }

    val norsaLia: CatNorsaLiaUIModel by lazy { norsaLiaUiModelFactory(navigator, viewModelScope) as CatNorsaLiaUIModel }

    val lifestyleCard: CatLifestyleCardUIModel by lazy { lifestyleUiModelFactory(navigator, viewModelScope) as CatLifestyleCardUIModel }

    val privorio: VehiclePrivorioUIModel by lazy { privorioUiModelFactory(navigator, viewModelScope) as VehiclePrivorioUIModel }

    /** The vehicle image and its alpha, as the image delegate gives them. */
    val vehicleImageState: Flow<VehicleImageViewState> get() = vehicleImageViewStateDelegate.imageState

    /** Syncing while a refresh runs or changes are pending, else the last contact's time. */
    val refreshHeaderState: StateFlow<RefreshHeaderState> = combine(
        forcedRefreshState,
        hasPendingChanges(),
        lastVehicleContact(),
    ) { refreshing, pending, lastContact ->
        RefreshHeaderCombiner()(refreshing, pending, LastSyncTimestampMapper()(lastContact, refreshing || pending))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, RefreshHeaderState.Syncing)

    /** The climate tile's states (the hybrid's auxiliary heating). */
    val climateTile: ClimateTileUIModel by lazy { climateTileUiModelFactory() as ClimateTileUIModel }

    /** The range and climate tiles: a spacer holds the range's place when it is not available. */
    val tiles: Flow<List<VehicleTile>> = combine(climateStatus(), vehicleRangeStatus(), measurementSystem()) { climate, range, unit ->
        val rangeState = viewStateMapper.asViewState(range, unit)
        val rangeTile = if (rangeState is VehicleRangeViewState.NotAvailable) VehicleTile.SpacerTile else VehicleTile.RangeVehicleTile(rangeState)
        val climateTile = if (climate !is ClimateStatus.NotAvailable) {
            VehicleTile.ClimateVehicleTile(climate, this@VehicleViewModel.climateTile.getHybridAuxiliaryHeatingTileState(climate))
        } else {
            null
        }
        if (rangeState is VehicleRangeViewState.Combustion || rangeState is VehicleRangeViewState.BiFuel || rangeTile == VehicleTile.SpacerTile) {
            listOfNotNull(climateTile, rangeTile)
        } else {
            listOfNotNull(rangeTile, climateTile)
        }
    }

    /** The feature menu of the selected vehicle. */
    val features: Flow<List<VehicleFeatureItem>> = combine(
        listOf(
            vehicleFlow(), capabilityStatusFlow(), flow { emit(vehicleTabItems()) }, accessStatusFlow(), telvaTiaStatusFlow(),
            tripStats(), measurementSystem(), flow { emit(currentMarketConfig().getOrNull()) }, velraRelFeature(),
            vehicleHealthFeature(), favoriteCyreTro(), isVehicleOneTonCargo(), flow { emitAll(catObriLio.observeObriLioInfo()) },
        )
    ) { values ->
        val vehicle = values[0] as Vehicle?
        @Suppress("UNCHECKED_CAST") val pluginItems = values[2] as List<PluginVehicleTabItem>
        @Suppress("UNCHECKED_CAST") val telvaTia = (values[4] ?: AsyncResult.default(null)) as AsyncResult<TelvaTiaStatus>
        featureItemsMapper.map(
            vin = vehicle?.vin,
            userRole = vehicle?.role,
            capabilityStatus = values[1] as CapabilityStatus?,
            pluginItems = pluginItems,
            accessStatus = values[3] as AccessStatus?,
            telvaTiaStatus = telvaTia,
            tripStats = values[5] as TripStatsStatus?,
            measurementSystem = values[6] as MeasurementSystem,
            marketConfig = values[7] as MarketConfig?,
            velraRelFeatureStatus = values[8] as VelraRelFeatureStatus,
            vehicleHealthFeatureStatus = values[9] as VehicleHealthFeatureStatus,
            isFleetVehicle = vehicle?.isFleetVehicle,
            cyreTro = (values[10] as Result<*>).getOrNull() as CyreTro?,
            isVehicleOneTonCargo = values[11] as Boolean?,
            catObriLioInfo = values[12] as CatObriLioInfo,
        )
    }

    init {
        // Hands the device locale and the selected vehicle's VIN to the shop, whose item the
        // features wait for (the view model's body app/vehicle/lambdas/VehicleMainCoroutine 2).
        viewModelScope.launch { catObriLio.setupObriLioData() }
        // The bodies 0 and 1 of app/vehicle/lambdas/VehicleMainCoroutine: the data saving mode
        // capability and the battery care sheet's "Activate", each to its VehicleFlowCollector.
        viewModelScope.launch { dataSavingModeUseCase.hasDataSavingModeCapability().collect(VehicleFlowCollector(this@VehicleViewModel, 1)) }
        viewModelScope.launch { activateMelriNiaModePressed().collect(VehicleFlowCollector(this@VehicleViewModel, 2)) }
        viewModelScope.launch { vehicleFlow().filterNotNull().collect(VehicleFlowCollector(this@VehicleViewModel, 0)) }
    }

    /** Whether the selected vehicle synchronises its data in data saving mode. */
    val dataSavingModeUseCase: IsDsmSynchronizingDataUseCase get() = isDsmSynchronizingData

    /**
     * The data saving mode sheet shows once a vehicle enters data saving mode; the flag is kept
     * for the vehicle until it leaves that mode.
     */
    suspend fun showDataSavingModeSyncModal(hasDataSavingModeCapability: Boolean) {
        if (hasDataSavingModeCapability && !wasDataSavingModalShown()) {
            navigator.rootAction(MainNavigationDirections.toDataSavingMode())
        }
        updateDataSavingModalShown(hasDataSavingModeCapability)
    }

    /** The first role change pushed for the stored vehicles, if any. */
    val shouldShowRoleChangeModal: Flow<VehicleRoleChangeData?> get() = vehicleRoleChangeFlow().map { it.firstOrNull() }

    /** A role change of the vehicle shows its modal. */
    fun showChangeUserRoleModalIfNeeded() {
        viewModelScope.launch { RoleChangeModalCollector(this@VehicleViewModel).collect() }
    }

    /**
     * The battery care sheet's "Activate" (app/vehicle/lambdas/VehicleMainCoroutine 5): the tab
     * syncs while the mode is set; on success the battery care card goes, a failure shows the error.
     */
    fun onActivateMelriNiaModePressed(pressed: Boolean) {
        if (!pressed) return
        activateMelriNiaMode(false)
        setLoading(true)
        viewModelScope.launch {
            val result = setMelriNiaMode(MelriNiaMode.Activated)
            if (result.isSuccess) deleteSmartCard()
            if (result.exceptionOrNull() != null) showError()
            setLoading(false)
        }
    }

    fun setLoading(loading: Boolean) {
        forcedRefreshState.value = loading
    }

    /** Deletes the battery care cards (as app/wifi/WifiSuspendLambda 2 picks them). */
    suspend fun deleteSmartCard() {
        localSmartCardsFlow().first()
            .filter { it.type == BATTERY_CARE_CARD_TYPE }
            .forEach { deleteLocalSmartCard(it) }
    }

    fun showError() {
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                title = stringProvider.string(R.string.dialog_unknowerror_headline),
                message = stringProvider.string(R.string.dialog_operationerror_text),
                actions = AlertActions(ERROR_ALERT_KEY, AlertAction(stringProvider.string(R.string.common_button_ok), AlertAction.Style.Positive)),
            )
        )
    }

    val isFleetButtonShown: Flow<Boolean> get() = isFleetButtonEnabled()

    /** The user asked for fresh data: the tab loads until the vehicle is loaded again. */
    fun onRefreshDataPressed() {
        forcedRefreshState.value = true
        viewModelScope.launch {
            refreshStatus(SelectiveStatusJob.all)
            vehicleLoaded()
        }
    }

    /** The vehicle is loaded (or a flow that would load it ended): the tab leaves its loading screen. */
    fun vehicleLoaded() {
        forcedRefreshState.value = false
    }

    fun onVehicleImagesLoaded() = onVehicleImageLoadingFinished()

    /** The timestamp header was pulled into view. */
    fun onScrollDown() = TimestampScrollEmitter(this).emit()

    fun showScanQrCode() = vehicleGarage.handleQRCodeNavigation()

    fun onMlKitConsentResultReceived(consented: Boolean) {
        if (consented) vehicleGarage.onMLKitConsentHandled()
    }

    fun onVehicleEnrollmentKindResultReceived(kind: VehicleEnrollmentKind) = vehicleGarage.onContinueVehicleEnrollment(kind)

    /** The generic session error has only an OK button; the tab goes back to its vehicle. */
    fun onSessionCreationAlertResult(result: AlertResult?) = vehicleLoaded()

    /** Positive opens the mobile online services inside the vehicle tab. */
    fun onCapabilityDisabledAlertResult(result: AlertResult) {
        if (result == AlertResult.Positive) navigator.action(VehicleFragmentDirections.toSeldeLia())
    }

    /** "Remind later" (Positive) dismisses the card for now, "Don't show again" for good. */
    fun onLicenseReminderAlertResult(result: Pair<AlertResult, String>) {
        viewModelScope.launch { RecommendationDismissHandler(result, this@VehicleViewModel)() }
    }

    fun onServiceSchedulingReminderAlertResult(result: AlertResult?) {
        viewModelScope.launch { ServiceSchedulingDismissAction(result, this@VehicleViewModel).dismiss() }
    }

    fun onPreferredCyreTroReminderAlertResult(result: AlertResult?) {
        viewModelScope.launch { PreferredCyreTroDismissAction(result, this@VehicleViewModel).dismiss() }
    }

    /** The vehicle the tab shows, as the recommendation dismiss reads it. */
    val currentVehicle: Vehicle? get() = vehicle

    suspend fun dismissRecommendationCard(args: RecommendationCardDismissActionArgs) = addDismissAction(args)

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
                viewModelScope.launch { DataSavingModeCheck(this@VehicleViewModel).check() }
            else -> Unit
        }
    }

    fun isDataSavingModeSupported(): Boolean = isDataSavingModeEnabled()

    val dataSavingModeStatus: IsDsmSynchronizingDataUseCase get() = isDsmSynchronizingData

    fun navigateToChargingModal() {
        navigator.action(ActionOnlyNavDirections(NavR.id.to_chargingBottomSheet))
    }

    /** A disabled climate service explains itself; else the climate sheet opens. */
    fun onClimaPressed(status: ClimateStatus) {
        when (status) {
            is ClimateStatus.DisabledByUser -> onDeactivatedStateClick(true)
            is ClimateStatus.NotAvailable -> Unit
            else -> navigator.action(VehicleFragmentDirections.toClimaBottomSheet())
        }
    }

    /** A feature menu entry: tracked, then opened in the tab, from the root or as a web page. */
    fun onItemPressed(action: NavDirectionsAction, itemId: ItemId, event: AnalyticsEvent?) {
        event?.let(trackEvent)
        if (itemId == ItemId.VehicleHealth) viewModelScope.launch { VehicleHealthReportOpenedTracker(this@VehicleViewModel)() }
        when (action) {
            is NavDirectionsAction.Action ->
                if (action.toRoot) navigator.rootAction(action.navDirections) else navigator.action(action.navDirections)
            is NavDirectionsAction.Web -> navigator.rootAction(
                MainNavigationDirections.toWebView(url = action.url, lorveNiaLinkPass = deepLinkAccessGrantor.generate().toString())
            )
            is NavDirectionsAction.WebWithJsInterface -> navigator.rootAction(
                MainNavigationDirections.toWebView(
                    url = action.url,
                    lorveNiaLinkPass = deepLinkAccessGrantor.generate().toString(),
                    jsInterfaceQualifier = action.jsInterface,
                )
            )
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

    /** A scanned QR code enrolls the vehicle it names (app/vehicle/lambdas/VinUriEnrollment). */
    fun qrCodeFound(qrCodeData: String) {
        viewModelScope.launch { VinUriEnrollment(this@VehicleViewModel, qrCodeData).enroll() }
    }

    /** The VIN of a vehicle's QR code, its "vin" query parameter (as the VIN scanner reads it). */
    fun getVinFromUri(uri: String): String? = Uri.parse(uri).getQueryParameter("vin")

    /** A QR code that names no vehicle, kept while its web page enrolls one. */
    var pendingEnrollmentUri: String? = null

    val webViewArgumentGenerator: DeepLinkAccessGrantor get() = deepLinkAccessGrantor

    suspend fun prepareEnrollment() = notifyEnrollmentStarted()

    suspend fun checkQRCode(arguments: CheckQRCodeArguments): Result<Unit> = checkQrCode(arguments)

    /** The enrolled vehicle joins the garage and is selected. */
    suspend fun vehicleEnrolled(vin: String) {
        refreshGarage()
        selectVehicle(vin)
        notifyEnrollmentFinished()
    }

    /** The enrollment failed; the alert's OK comes back as the session creation alert result. */
    fun showEnrollmentError() {
        navigator.rootAction(
            MainNavigationDirections.toAlertDialog(
                title = stringProvider.string(R.string.dialog_unknowerror_headline),
                message = stringProvider.string(R.string.dialog_operationerror_text),
                actions = AlertActions(VIN_INPUT_ERROR_ALERT_KEY, AlertAction(stringProvider.string(R.string.common_button_ok), AlertAction.Style.Positive)),
            )
        )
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
        private const val APP_SHORTCUT_TIMEOUT = 4000L
        private const val BATTERY_CARE_CARD_TYPE = "CMP_BCM_RECOMMENDATION"
        private const val VIN_INPUT_ERROR_ALERT_KEY = "com.daldazo.ui.vehicle.main.vin_input_error"
        private const val ERROR_ALERT_KEY = "com.daldazo.ui.vehicle.main.error_alert"
    }
}
