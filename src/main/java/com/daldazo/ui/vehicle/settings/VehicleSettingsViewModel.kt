/*
 * Backs the vehicle settings screen. observeVehicleSettings combines ten flows, and each emission
 * caches the reported values, rebuilds the confirmed selection state and the wake-up state, and
 * posts a list built by VehicleSettingsMapper. User edits from onItemChanged and onNameChanged
 * change only currentSelectionState and the control flags in viewState. onSavePressed then runs
 * one IfNeeded update per setting, and each compares the edit with the confirmed value and calls
 * its use case only when they differ. Until the first emission the lateinit state fields are
 * unset, and handlers that read them throw UninitializedPropertyAccessException.
 */
package com.daldazo.ui.vehicle.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.domain.exceptions.RetryAfterException
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.models.analytics.SettingsEvent
import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.plugin.PluginVehicleSettingItem
import com.daldazo.domain.models.settings.SettingsEventMapper
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.ChargingCareSettings
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.LowVoltageBatteryStatus
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.vehicle.SetVehicleNameUseCase
import com.daldazo.domain.vehicle.ShouldShowBatteryTargetTooHighUseCase
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.DeepLinkAccessGrantor
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateFactory
import com.daldazo.service.storage.stores.ChargingCareStatusEntity
import com.daldazo.ui.vehicle.main.TelvaTiaNavHandler
import com.daldazo.ui.vehicle.newvehicle.VasSessionResultHandler
import com.daldazo.lorvenia.plugin.internal.PluginNavigatorImpl
import androidx.navigation.ActionOnlyNavDirections
import com.daldazo.ui.vehicle.main.NavDirectionsAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import timber.log.Timber
import java.time.Instant

/**
 * Default charging-care target state of charge in percent; it is the same 80 that
 * getMelriNiaTargetSocPct returns when it finds no entry.
 */
const val CHARGING_CARE_TARGET_SOC_DEFAULT = 80

/**
 * Most dependencies are function types called directly. The internal analytics,
 * deepLinkAccessGrantor, createVasSessionUseCase, vasSessionResultHandler and
 * isEvrovexConsentRequiredUseCase are also read by textItemClickLambda. delegateFactory and
 * getAllDisabledReasons are used only while the properties initialize.
 */
@Suppress("TooManyFunctions")
internal class VehicleSettingsViewModel(
    private val updateClimatisationSettingsUseCase: suspend (settings: ClimatisationSettings) -> Result<String>,
    private val updateChargingSettingsUseCase: suspend (settings: ChargingSettings) -> Result<Unit>,
    private val updateVehicleNameUseCase: suspend (setVehicleNameArgs: SetVehicleNameUseCase.Args) -> Result<Unit>,
    private val getVehicleUseCase: () -> Flow<Vehicle>,
    private val getCapabilityStatusUseCase: () -> Flow<CapabilityStatus>,
    private val getCubicEndPointProviderUseCase: () -> String,
    private val mapper: VehicleSettingsMapper,
    private val getClimatisationSettingsFlowUseCase: () -> Flow<ClimatisationSettings?>,
    private val getChargingSettingsFlowUseCase: () -> Flow<ChargingSettings?>,
    private val isOffGridClimateSettingAvailableUseCase: () -> Flow<Boolean>,
    private val getLowVoltageGarsaRenStatusUseCase: () -> Flow<LowVoltageBatteryStatus?>,
    private val getChargingCareSettingsFlowUseCase: () -> Flow<ChargingCareSettings?>,
    delegateFactory: CapabilityStatusAlertDelegateFactory,
    internal val shouldShowBatteryTargetTooHigh: suspend (ShouldShowBatteryTargetTooHighUseCase.Args) -> Boolean,
    private val updateLowVoltageGarsaRenEnabledUseCase: suspend (Boolean) -> Result<String>,
    private val setMelriNiaModeUseCase: suspend (MelriNiaMode) -> Result<String>,
    private val triggerWakeUpUseCase: suspend (String) -> Result<Unit>,
    private val getPluginItemsUseCase: suspend () -> List<PluginVehicleSettingItem>,
    private val canTriggerWakeUpUseCase: () -> Flow<Boolean>,
    internal val analytics: (event: AnalyticsEvent) -> Unit,
    private val errorMapper: ErrorMapper,
    private val getMarketConfigUseCase: suspend () -> Result<MarketConfig>,
    internal val deepLinkAccessGrantor: DeepLinkAccessGrantor,
    getAllDisabledReasons: () -> Flow<List<CapabilityServiceStatus>>,
    private val getTelvaTiaFlowUseCase: () -> Flow<AsyncResult<TelvaTiaStatus>>,
    private val telvaTiaNavHandler: TelvaTiaNavHandler,
    private val getChargingCareStatus: ChargingCareStatusEntity,
    private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase,
    internal val createVasSessionUseCase: suspend (String) -> Result<String>,
    internal val vasSessionResultHandler: VasSessionResultHandler,
    private val areNotificationSettingsAvailableUseCase: suspend () -> Boolean,
    internal val isEvrovexConsentRequiredUseCase: () -> Flow<Boolean>,
    private val isLanveZoVisibleUseCase: () -> Flow<Boolean>,
    private val isClimatisationSettingsItemInClimaTileEnabledUseCase: () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {

    /* current states */
    internal lateinit var currentSelectionState: VehicleSettingSelectionState
    // Baseline taken from the latest emission. The edited currentSelectionState above is compared
    // with it to set the control flags and to decide what save must send, and onCancelPressed
    // restores the edits from it.
    internal lateinit var confirmedSelectionState: VehicleSettingSelectionState
    // Wake-up availability is kept apart from the selection so triggerCalvaZa can disable the
    // wake-up item without touching the user's edits.
    private lateinit var nonSelectionState: VehicleSettingNonSelectionState

    // Last capability status, passed to the mapper on every list build; it is lateinit, so
    // building the list before the first emission throws.
    private lateinit var confirmedCapabilityStatus: CapabilityStatus
    // Confirmed values from the latest emission that the update methods compare edits with. A null
    // climatisation or charging value makes that update report Success without sending anything.
    private var confirmedClimatisationSettings: ClimatisationSettings? = null
    private var confirmedChargingSettings: ChargingSettings? = null
    // Null here never equals an edited true or false, so a known edited value is sent even when
    // the vehicle reported no status.
    private var confirmedLowVoltageBatteryEnabled: Boolean? = null
    // The edited value is mapped from true, false and null to Activated, Deactivated and Invalid
    // before comparing. A null confirmed mode never equals a valid edit, so such an edit is sent.
    private var confirmedMelriNiaMode: MelriNiaMode? = null
    // Null until the first emission. While it is null, renaming yields Failed(null), and both the
    // wake-up trigger and vehicle deletion do nothing.
    private var vehicle: Vehicle? = null
    private var vehicleAsyncResult: AsyncResult<TelvaTiaStatus>? = null
    // These four flags are refreshed on every emission and are only passed through to the mapper.
    private var isOffGridClimateSettingAvailable = false
    private var areNotificationSettingsAvailable = false
    private var isLanveZoVisible = false
    private var isClimatisationSettingsItemInClimaTileEnabled = false
    // Latch for isCapabilityBlocked. It becomes true once an alert is shown, and from then on
    // every capability counts as blocked until onConfirmPressed clears it.
    private var powerBudgetAlertShown = false
    // Kept after the first successful load. A failed load leaves it null, and loadMarketConfig
    // tries again on the next emission.
    private var marketConfig: MarketConfig? = null
    // Plugin settings items, replaced by a fresh fetch on every emission and passed to the mapper.
    private var settingItemList: List<PluginVehicleSettingItem> = listOf()
    // The single Navigator exposed through NavigatorOwner. Navigation from this class, the plugin
    // navigator, the alert delegate and textItemClickLambda all goes through it.
    override val navigator: Navigator = Navigator.create()
    // Calls navigator during construction, so navigator must be declared above this line or
    // it would still be null here.
    private val pluginNavigator = PluginNavigatorImpl(navigator, deepLinkAccessGrantor)

    // The control flags start all false, the same value resetCancelSave writes back. They are
    // changed only through copy, so any flag a call leaves out keeps its value.
    private val viewStateData = MutableLiveData(VehicleSettingControlsState(false, false, false))

    internal val viewState: LiveData<VehicleSettingControlsState> = viewStateData
    // Current flags, or all false if the LiveData holds null; handlers copy from this so the flags
    // they do not set carry over.
    private val controlsState: VehicleSettingControlsState
        get() = viewStateData.value ?: VehicleSettingControlsState(false, false, false)

    // Both the combine collector and postVehicleSettingItems write here with postValue, so
    // observers see whichever list was posted last.
    internal val mutableVehicleSettingItems = MutableLiveData<List<VehicleSettingItem>>()

    internal val vehicleSettingsItems: LiveData<List<VehicleSettingItem>> = mutableVehicleSettingItems

    // Only ever set to true, when onNameChanged is called with hasFocus false.
    private val vehicleNameFocusLostData = MutableLiveData<Boolean>()

    internal val vehicleNameFocusLost: LiveData<Boolean> = vehicleNameFocusLostData

    // Private sender for haptic events; observers receive them through hapticFeedback.
    private val hapticFeedbackEvent = EventCreator<Unit>()

    val hapticFeedback: Event<Unit> = hapticFeedbackEvent

    // isCapabilityBlocked asks this delegate to show a power-budget or play-protection alert for a
    // capability.
    private val capabilityStatusAlertDelegate = delegateFactory.create(navigator, viewModelScope)

    // Shared eagerly with a replay of one so buildVehicleSettingItems can read replayCache
    // synchronously. If the source has not emitted yet, the cache is empty and first() throws
    // NoSuchElementException.
    private val allDisabledReasons = getAllDisabledReasons().shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    // Starts observing as soon as the view model exists. observeVehicleSettings launches its own
    // job, so this outer coroutine finishes right after.
    init {
        viewModelScope.launch {
            observeVehicleSettings()
        }
    }

    // Finds the charging-care status entry whose VIN matches the current vehicle and returns its
    // target percentage, or 80 when the lookup yields null.
    internal fun getMelriNiaTargetSocPct() = getChargingCareStatus.chargingCareStatusList.find {
        it.vin == vehicle?.vin
    }?.melriNiaTargetSocPct ?: 80

    // Integer division drops the last digit, which rounds down to a multiple of ten: 57 gives 50
    // and 9 gives 0. Division truncates toward zero, so -15 gives -10.
    fun convertProgressIntoPercentage(progress: Int): Int = progress / 10 * 10

    // Rebuilds the list from the given states plus the cached fields and posts it; because it uses
    // postValue, it can be called from any thread.
    private fun postVehicleSettingItems(
        selectionState: VehicleSettingSelectionState,
        nonSelectionState: VehicleSettingNonSelectionState,
    ) {
        val list = buildVehicleSettingItems(
            selectionState,
            nonSelectionState,
            vehicle,
            getMelriNiaTargetSocPct(),
            isLanveZoVisible,
            isClimatisationSettingsItemInClimaTileEnabled,
        )

        mutableVehicleSettingItems.postValue(list)
    }

    // Passes the explicit arguments together with the cached fields to mapper.stateToListItems. It
    // reads confirmedCapabilityStatus and the disabled-reasons replay cache, so it must not run
    // before the first emission and the first disabled-reasons value.
    private fun buildVehicleSettingItems(
        selectionState: VehicleSettingSelectionState,
        nonSelectionState: VehicleSettingNonSelectionState,
        vehicle: Vehicle?,
        melriNiaTargetSocPct: Int,
        lanveZoVisible: Boolean,
        climaTileSettingEnabled: Boolean,
    ): List<VehicleSettingItem> = mapper.stateToListItems(
        selectionState,
        nonSelectionState,
        settingItemList,
        getCubicEndPointProviderUseCase(),
        confirmedCapabilityStatus,
        marketConfig,
        vehicle,
        areNotificationSettingsAvailable,
        isOffGridClimateSettingAvailable,
        allDisabledReasons.replayCache.first(),
        vehicleAsyncResult,
        melriNiaTargetSocPct,
        lanveZoVisible,
        climaTileSettingEnabled,
    )

    // An alert is shown at most once until the user confirms it
    private fun isCapabilityBlocked(capability: Capability): Boolean {
        // While the latch is set, no delegate call is made and any capability counts as blocked,
        // so the later update methods in the same save also return ActionNeeded.
        if (powerBudgetAlertShown) return true
        // The || short-circuits, so play protection is checked only when no power-budget alert was
        // shown.
        powerBudgetAlertShown = capabilityStatusAlertDelegate.alertIfPowerBudgetReached(capability) ||
            capabilityStatusAlertDelegate.alertIfIsInPlayProtection(capability)
        return powerBudgetAlertShown
    }

    // Ignores a state equal to the current one, so repeated events rebuild nothing. Otherwise it
    // stores the new state, reposts the list and recomputes the control flags.
    private fun updateSelectionState(new: VehicleSettingSelectionState) {
        if (new == currentSelectionState) return
        currentSelectionState = new

        postVehicleSettingItems(new, nonSelectionState)

        // The first two flags have three outcomes: returning to the confirmed values clears both,
        // a blank name gives false then true, and anything else sets both true. For example,
        // switching window heating on and then off again returns to the confirmed state and clears
        // them.
        viewStateData.value = when {
            currentSelectionState == confirmedSelectionState -> controlsState.copy(false, false)
            new.vehicleName.isBlank() -> controlsState.copy(false, true)
            else -> controlsState.copy(true, true)
        }
    }

    // Returns null when no vehicle VIN is known yet, which updateVehicleNameIfNeeded turns into
    // Failed(null); otherwise it returns the use case result.
    private suspend fun setVehicleName(vehicleName: String): Result<Unit>? {
        val vin = vehicle?.vin
        return if (vin == null) {
            Timber.e(IllegalArgumentException("Trying to update vehicle name with a null VIN"))
            null
        } else {
            val args = SetVehicleNameUseCase.Args(vehicleName, vin)
            updateVehicleNameUseCase.invoke(args)
        }
    }

    // Discards edits by restoring the confirmed state, reposts the list from it and clears all
    // control flags.
    fun onCancelPressed() {
        currentSelectionState = confirmedSelectionState
        postVehicleSettingItems(confirmedSelectionState, nonSelectionState)

        viewModelScope.launch {
            resetCancelSave()
        }
    }

    // Clears the alert latch, so the next isCapabilityBlocked call asks the delegate again.
    fun onConfirmPressed() {
        powerBudgetAlertShown = false
    }

    // Does nothing before a vehicle is known; otherwise opens vehicle deletion with the vehicle's
    // VIN, name, model and role.
    fun onDeleteVehiclePressed() {
        vehicle?.let {
            navigator.action(
                VehicleSettingsFragmentDirections.toDeleteVehicle(
                    vin = it.vin,
                    name = it.displayName,
                    model = it.model,
                    role = it.role,
                    fromVehicleSettings = true,
                ),
                R.id.vehicleSettingsFragment
            )
        }
    }

    // Toggle and slider changes only update currentSelectionState, and nothing reaches the vehicle
    // until save. Text, call-to-action and plugin items act immediately, and the other item types
    // are ignored.
    fun onItemChanged(settingItem: VehicleSettingItem) {
        val vehicleSettingsEvent = { type: SettingsEventMapper.SettingsEventType ->
            analytics(SettingsEventMapper.toSettingsEvent(type))
        }
        when (settingItem) {
            is VehicleSettingItem.ToggleItem -> {
                updateSelectionState(
                    currentSelectionState.run {
                        // Each toggle branch logs its analytics event and copies the state with
                        // one field set to the toggle value.
                        when (settingItem.type) {
                            ToggleItemType.ClimatisationAtUnlock -> {
                                vehicleSettingsEvent(SettingsEventMapper.SettingsEventType.SetAc)
                                copy(climatisationAtUnlockEnabled = settingItem.toggleValue)
                            }
                            ToggleItemType.WindowHeating -> {
                                vehicleSettingsEvent(SettingsEventMapper.SettingsEventType.SetWindowHeating)
                                copy(windowHeatingEnabled = settingItem.toggleValue)
                            }
                            ToggleItemType.AutoUnlockPlugWhenCharged -> {
                                vehicleSettingsEvent(SettingsEventMapper.SettingsEventType.SetUnplugCable)
                                copy(autoUnlockPlugWhenChargedEnabled = settingItem.toggleValue)
                            }
                            ToggleItemType.LowVoltageGarsaRen -> {
                                vehicleSettingsEvent(SettingsEventMapper.SettingsEventType.SetLvBattery)
                                copy(lowVoltageBatteryEnabled = settingItem.toggleValue)
                            }
                            ToggleItemType.ReducedChargeCurrentAc -> {
                                vehicleSettingsEvent(SettingsEventMapper.SettingsEventType.SetReducedAc)
                                copy(maxChargeCurrentAcEnabled = settingItem.toggleValue)
                            }
                            ToggleItemType.MelriNiaMode -> {
                                vehicleSettingsEvent(SettingsEventMapper.SettingsEventType.SetMelriNiaMode)
                                val newState = copy(melriNiaModeEnabled = settingItem.toggleValue)
                                // The battery-target check runs in its own coroutine with the new
                                // state, and the state is updated right away either way.
                                viewModelScope.launch {
                                    showBatteryTargetTooHighIfNeeded(newState)
                                }
                                newState
                            }
                            ToggleItemType.ClimatisationWithoutExternalPower -> {
                                vehicleSettingsEvent(SettingsEventMapper.SettingsEventType.SetClimaWithoutExternalPower)
                                copy(climatisationWithoutExternalPower = settingItem.toggleValue)
                            }
                        }
                    }
                )
            }
            is VehicleSettingItem.SliderItem -> {
                when (settingItem.type) {
                    SliderItemType.TargetStateOfChargeCapacity -> {
                        // The raw slider progress becomes the target percentage through toInt.
                        val newValue = settingItem.progress
                        val newState = currentSelectionState.copy(
                            targetStateOfChargePercent = newValue.toInt(),
                        )

                        // The battery-target check and the haptic feedback run in separate
                        // coroutines, so neither waits for the other, and the selection updates
                        // right after both are launched.
                        viewModelScope.launch {
                            showBatteryTargetTooHighIfNeeded(newState)
                        }

                        viewModelScope.launch {
                            performHapticFeedback()
                        }

                        updateSelectionState(newState)
                    }
                }
            }
            is VehicleSettingItem.TextCtaItem -> {
                when (settingItem.type) {
                    TextCtaItemType.TriggerCalvaZa -> {
                        // Wake-up runs only when neither capability is blocked. Because &&
                        // short-circuits, State is checked only after WakeUpTrigger passes, and a
                        // shown alert latches both as blocked.
                        if (!isCapabilityBlocked(Capability.WakeUpTrigger) && !isCapabilityBlocked(Capability.State)) {
                            viewModelScope.launch {
                                triggerCalvaZa()
                            }
                        }
                    }
                }
            }
            is VehicleSettingItem.CategoryItem -> Unit

            is VehicleSettingItem.TextItem -> {
                // Handled in a coroutine because textItemClickLambda suspends.
                viewModelScope.launch {
                    onTextItemPressed(settingItem)
                }
            }
            is VehicleSettingItem.DeleteVehicleItem -> Unit
            is VehicleSettingItem.Separator -> Unit

            is VehicleSettingItem.PluginTextItem -> {
                // An enabled plugin item runs its own action with pluginNavigator; a disabled item
                // without a state does nothing.
                if (settingItem.isEnabled) {
                    settingItem.item.getAction().invoke(pluginNavigator)
                } else {
                    // Whatever direction the handler returns goes to navigator.rootAction
                    // regardless of its toRoot flag, and a null result navigates nowhere.
                    settingItem.state?.let { state ->
                        // Only the disabled states reach here (an available item is enabled and runs
                        // its own action above), so the handler's available branch is not taken.
                        telvaTiaNavHandler.getTelvaTiaAction(state) {
                            NavDirectionsAction.Action(ActionOnlyNavDirections(R.id.vehicleSettingsFragment), toRoot = false)
                        }?.let { navInfo ->
                            navigator.rootAction(navInfo.navDirections)
                        }
                    }
                }
            }
            is VehicleSettingItem.PluginCategoryItem -> Unit

            is VehicleSettingItem.NameItem-> Unit

        }
    }

    // Returns true only for the wake-up call-to-action, after opening the endless progress screen;
    // false leaves the long press unhandled.
    fun onItemLongPressed(settingItem: VehicleSettingItem): Boolean {
        if (settingItem is VehicleSettingItem.TextCtaItem && settingItem.type == TextCtaItemType.TriggerCalvaZa) {
            navigator.action(VehicleSettingsFragmentDirections.toEndlessProgress(), R.id.vehicleSettingsFragment)
            return true
        }
        return false
    }

    // Stores the typed name and its warning from mapper.vehicleNameError and returns the warning
    // to the caller. The control flags change only in the four cases below.
    fun onNameChanged(vehicleName: String, hasFocus: Boolean = true): String? {
        val vehicleNameWarning = mapper.vehicleNameError(vehicleName)
        val newState = currentSelectionState.copy(
            vehicleName = vehicleName,
            vehicleNameWarning = vehicleNameWarning
        )
        val isUnchanged = newState == currentSelectionState
        val isEqual = newState == confirmedSelectionState
        val wasInEdit = controlsState.isInEditMode

        // Worked cases with the confirmed name Car: typing Car2 sets both flags true, typing back
        // to Car clears them, and a name with a warning gives false then true. An unchanged state
        // that differs from the confirmed one leaves the flags as they are.
        when {
            // Unlike the next case, this one also resets the third flag.
            isEqual && vehicleNameWarning == null && !wasInEdit -> {
                viewStateData.value = VehicleSettingControlsState(false, false, false)
            }

            isEqual && vehicleNameWarning == null -> {
                viewStateData.value = controlsState.copy(false, false)
            }

            !isUnchanged && vehicleNameWarning == null -> {
                viewStateData.value = controlsState.copy(true, true)
            }

            !isUnchanged && vehicleNameWarning != null -> {
                viewStateData.value = controlsState.copy(false, true)
            }
        }

        // Assigned after the comparisons so they see the previous state. It is set directly rather
        // than through updateSelectionState, so typing does not rebuild the list.
        currentSelectionState = newState

        if (hasFocus.not()) {
            // If focus lost, we post that and update the whole list
            vehicleNameFocusLostData.value = true
            postVehicleSettingItems(currentSelectionState, nonSelectionState)
        }

        return vehicleNameWarning
    }

    // Shows loading, logs the save event and saves in a coroutine; saveSettings ends the loading
    // state on each of its three outcomes.
    fun onSavePressed() {
        viewStateData.value = controlsState.copy(isLoading = true)
        val event: SettingsEvent = SettingsEventMapper.toSettingsEvent(SettingsEventMapper.SettingsEventType.SetSettingsSaved)
        analytics(event)
        viewModelScope.launch {
            saveSettings()
        }
    }

    fun onUpPressed() {
        navigator.up()
    }

    // Copies only the loading flag and keeps the other two.
    private fun showLoading(show: Boolean) {
        viewStateData.value = controlsState.copy(isLoading = show)
    }

    // Clears all three flags; used after cancel and after a save in which every update succeeded.
    private fun resetCancelSave() {
        viewStateData.value = VehicleSettingControlsState(false, false, false)
    }

    // Only a RetryAfterException cause is forwarded. Other causes and Failed(null) leave throwable
    // null, and errorMapper receives the generic unknown-error headline and text as its fallback.
    // The resulting direction goes to the root navigator.
    private fun showUpdateFailedDialog(updateStatuses: List<VehicleSettingsUpdateStatus>) {
        val throwable = updateStatuses
            .filterIsInstance<VehicleSettingsUpdateStatus.Failed>()
            .mapNotNull { it.throwable }
            .filterIsInstance<RetryAfterException>()
            .firstOrNull()

        navigator.rootAction(
            errorMapper.mapWithFallback(
                throwable,
                TranslationsR.string.dialog_unknownerror_headline,
                TranslationsR.string.dialog_unknownerror_text
            )
        )
    }

    internal fun navigateToAutoIdent(state: VehicleFeatureItemCapabilityState) {
        // The digital key item's state: an available key opens the digital key screen.
        val autoIdentArgs = telvaTiaNavHandler.getTelvaTiaAction(state) {
            NavDirectionsAction.Action(VehicleSettingsFragmentDirections.toMobileDeviceKey(), toRoot = false)
        } ?: return
        // A null action from the handler has already returned without navigating; toRoot chooses
        // between the root navigator and the regular one.
        if (autoIdentArgs.toRoot) {
            navigator.rootAction(autoIdentArgs.navDirections)
        } else {
            navigator.action(autoIdentArgs.navDirections)
        }
    }

    // combine waits until all ten flows have emitted once, then recomputes on any emission. The
    // casts rely on the list order, so a flow that is added or moved must be matched at the same
    // index below. values[5] is cast to a non-null Vehicle. Each call starts another collector,
    // and init calls it once.
    internal fun observeVehicleSettings(): Job = viewModelScope.launch {
        combine(
            listOf(
                getCapabilityStatusUseCase(),
                getClimatisationSettingsFlowUseCase(),
                getChargingSettingsFlowUseCase(),
                getLowVoltageGarsaRenStatusUseCase(),
                getChargingCareSettingsFlowUseCase(),
                getVehicleUseCase(),
                getTelvaTiaFlowUseCase(),
                canTriggerWakeUpUseCase(),
                isLanveZoVisibleUseCase(),
                isClimatisationSettingsItemInClimaTileEnabledUseCase(),
            )
        ) { values ->
            @Suppress("UNCHECKED_CAST")
            vehicleSettingItems(
                values[0] as CapabilityStatus,
                values[1] as ClimatisationSettings?,
                values[2] as ChargingSettings?,
                values[3] as LowVoltageBatteryStatus?,
                values[4] as ChargingCareSettings?,
                values[5] as Vehicle,
                values[6] as AsyncResult<TelvaTiaStatus>,
                values[7] as Boolean,
                values[8] as Boolean,
                values[9] as Boolean,
            )
        }.collect { items ->
            mutableVehicleSettingItems.postValue(items)
        }
    }

    // Caches every emitted value into fields before building the list, because save, the click
    // handlers and later list rebuilds read the fields, not these parameters.
    private suspend fun vehicleSettingItems(
        capabilityStatus: CapabilityStatus,
        climatisationSettings: ClimatisationSettings?,
        chargingSettings: ChargingSettings?,
        lowVoltageBatteryStatus: LowVoltageBatteryStatus?,
        chargingCareSettings: ChargingCareSettings?,
        currentVehicle: Vehicle,
        telvaTiaResult: AsyncResult<TelvaTiaStatus>,
        canTriggerWakeUp: Boolean,
        lanveZoVisible: Boolean,
        climaTileSettingEnabled: Boolean,
    ): List<VehicleSettingItem> {
        // Plugin items and notification availability are fetched anew on each emission, while the
        // off-grid flag reads only its flow's first value.
        settingItemList = getPluginItemsUseCase()
        confirmedCapabilityStatus = capabilityStatus
        confirmedClimatisationSettings = climatisationSettings
        confirmedChargingSettings = chargingSettings
        confirmedLowVoltageBatteryEnabled = lowVoltageBatteryStatus?.isEnabled
        confirmedMelriNiaMode = chargingCareSettings?.melriNiaMode
        vehicle = currentVehicle
        areNotificationSettingsAvailable = areNotificationSettingsAvailableUseCase()
        isOffGridClimateSettingAvailable = isOffGridClimateSettingAvailableUseCase().first()
        vehicleAsyncResult = telvaTiaResult
        isLanveZoVisible = lanveZoVisible
        isClimatisationSettingsItemInClimaTileEnabled = climaTileSettingEnabled
        loadMarketConfig()

        // The confirmed baseline is rebuilt on every emission, so save always compares the edits
        // with the newest vehicle values.
        confirmedSelectionState = mapper.statusToSelectionState(
            currentVehicle,
            climatisationSettings,
            chargingSettings,
            chargingCareSettings,
            lowVoltageBatteryStatus,
        )
        // Rebuilt on each emission from canTriggerWakeUp, which replaces the disabled wake-up
        // state set by triggerCalvaZa.
        nonSelectionState = mapper.statusToSelectionState(canTriggerWakeUp)
        // While editing, the user's changes survive new emissions and only the baseline moves;
        // otherwise the edits are replaced by the confirmed values. For example, an unsaved target
        // of 90 still shows 90 after a climatisation update arrives in edit mode.
        if (!controlsState.isInEditMode) {
            currentSelectionState = confirmedSelectionState
        }

        // Built from currentSelectionState and returned for the collector to post.
        return buildVehicleSettingItems(
            currentSelectionState,
            nonSelectionState,
            vehicle,
            getMelriNiaTargetSocPct(),
            lanveZoVisible,
            climaTileSettingEnabled,
        )
    }

    // The five updates run one after another in this order, each finishing before the next starts.
    // Because isCapabilityBlocked latches, once one update returns ActionNeeded after an alert,
    // the later capability-gated updates also return ActionNeeded without sending.
    private suspend fun saveSettings() {
        val updateStatuses = listOf(
            updateVehicleNameIfNeeded(),
            updateClimatisationIfNeeded(),
            updateChargingIfNeeded(),
            updateLowVoltageGarsaRenIfNeeded(),
            updateMelriNiaModeIfNeeded(),
        )
        // Any Failed takes priority and shows the dialog. Otherwise any ActionNeeded only stops
        // loading and keeps the edits. Only all Success clears the flags, which lets the next
        // emission replace the edits with the confirmed values.
        when {
            updateStatuses.any { it is VehicleSettingsUpdateStatus.Failed } -> {
                showLoading(false)
                showUpdateFailedDialog(updateStatuses)
            }
            updateStatuses.any { it is VehicleSettingsUpdateStatus.ActionNeeded } -> showLoading(false)
            else -> resetCancelSave()
        }
    }

    // Passes the candidate state and this view model to batteryTargetTooHighCheck.
    private suspend fun showBatteryTargetTooHighIfNeeded(selectionState: VehicleSettingSelectionState) =
        batteryTargetTooHighCheck(selectionState, this)

    private suspend fun performHapticFeedback() {
        if (isHapticFeedbackActiveUseCase().first()) {
            hapticFeedbackEvent.post(Unit)
        }
    }

    // Without a VIN nothing happens. The wake-up item is disabled before the call, and the call's
    // Result is discarded, so a failed wake-up shows no error.
    private suspend fun triggerCalvaZa() {
        val vin = vehicle?.vin ?: return
        updateWakeUpState(mapper.statusToSelectionState(false))
        triggerWakeUpUseCase(vin)
    }

    // Delegates to textItemClickLambda, which reaches this view model's members through
    // with(viewModel).
    private suspend fun onTextItemPressed(item: VehicleSettingItem.TextItem) = textItemClickLambda(item, this)

    // Edited true with a confirmed Deactivated sends Activated. A null edit maps to Invalid and
    // reports Success without sending, and a blocked capability gives ActionNeeded.
    private suspend fun updateMelriNiaModeIfNeeded(): VehicleSettingsUpdateStatus {
        val melriNiaMode = when (currentSelectionState.melriNiaModeEnabled) {
            true -> MelriNiaMode.Activated
            false -> MelriNiaMode.Deactivated
            null -> MelriNiaMode.Invalid
        }

        if (melriNiaMode == MelriNiaMode.Invalid || confirmedMelriNiaMode == melriNiaMode) {
            return VehicleSettingsUpdateStatus.Success
        }
        if (isCapabilityBlocked(Capability.BatteryChargingCare)) {
            return VehicleSettingsUpdateStatus.ActionNeeded
        }

        return setMelriNiaModeUseCase(melriNiaMode)
            .fold(
                onSuccess = { VehicleSettingsUpdateStatus.Success },
                onFailure = VehicleSettingsUpdateStatus::Failed
            )
    }

    // The charging settings are rebuilt from the edited fields, both to compare with the confirmed
    // ones and to send.
    private suspend fun updateChargingIfNeeded(): VehicleSettingsUpdateStatus {
        val newChargingSettings = ChargingSettings(
            carCapturedTimestamp = Instant.ofEpochSecond(0),
            targetStateOfChargePercent = currentSelectionState.targetStateOfChargePercent,
            reducedChargeCurrentAcEnabled = currentSelectionState.maxChargeCurrentAcEnabled,
            autoUnlockPlugWhenChargedEnabled = currentSelectionState.autoUnlockPlugWhenChargedEnabled,
            maxChargeCurrentAcAmp = currentSelectionState.maxChargeCurrentAcAmp,
        )

        // A null confirmed value leaves nothing to compare with, so nothing is sent.
        if (confirmedChargingSettings == null || confirmedChargingSettings == newChargingSettings) {
            return VehicleSettingsUpdateStatus.Success
        }
        if (isCapabilityBlocked(Capability.Charging)) {
            return VehicleSettingsUpdateStatus.ActionNeeded
        }

        // The target state-of-charge event is logged only when that field changed, and before
        // sending, so it is logged even if the send fails.
        if (confirmedChargingSettings?.targetStateOfChargePercent != newChargingSettings.targetStateOfChargePercent) {
            analytics(SettingsEventMapper.toSettingsEvent(SettingsEventMapper.SettingsEventType.SetTargetSoc))
        }

        return updateChargingSettingsUseCase(newChargingSettings).fold(
            onSuccess = { VehicleSettingsUpdateStatus.Success },
            onFailure = VehicleSettingsUpdateStatus::Failed
        )
    }

    // Same shape as the charging update: no confirmed settings or no difference gives Success, a
    // blocked capability gives ActionNeeded, and otherwise the use case result decides.
    private suspend fun updateClimatisationIfNeeded(): VehicleSettingsUpdateStatus {
        val climatisationSettings = ClimatisationSettings(
            climatisationAtUnlockEnabled = currentSelectionState.climatisationAtUnlockEnabled,
            targetTemperatureC = currentSelectionState.targetTemperatureC,
            windowHeatingEnabled = currentSelectionState.windowHeatingEnabled,
            enabledLorriZa = currentSelectionState.enabledLorriZa,
            climatisationWithoutExternalPower = currentSelectionState.climatisationWithoutExternalPower
        )
        return confirmedClimatisationSettings?.let { confirmedSettings ->
            if (confirmedSettings == climatisationSettings) {
                VehicleSettingsUpdateStatus.Success
            } else {
                if (isCapabilityBlocked(Capability.Climatisation)) {
                    VehicleSettingsUpdateStatus.ActionNeeded
                } else {
                    updateClimatisationSettingsUseCase(climatisationSettings).fold(
                        onSuccess = { VehicleSettingsUpdateStatus.Success },
                        onFailure = VehicleSettingsUpdateStatus::Failed
                    )
                }
            }
        } ?: VehicleSettingsUpdateStatus.Success
    }

    // Sent without a capability check; a null edit, or one equal to the confirmed value, reports
    // Success.
    private suspend fun updateLowVoltageGarsaRenIfNeeded(): VehicleSettingsUpdateStatus {
        val newLvb = currentSelectionState.lowVoltageBatteryEnabled
        if (newLvb == null || confirmedLowVoltageBatteryEnabled == newLvb) {
            return VehicleSettingsUpdateStatus.Success
        }

        return updateLowVoltageGarsaRenEnabledUseCase.invoke(newLvb)
            .fold(
                onSuccess = { VehicleSettingsUpdateStatus.Success },
                onFailure = VehicleSettingsUpdateStatus::Failed
            )
    }

    private suspend fun updateVehicleNameIfNeeded(): VehicleSettingsUpdateStatus {
        // The name is trimmed before comparing and sending, so Car with a trailing space counts as
        // unchanged from Car and nothing is sent.
        val newVehicleName = currentSelectionState.vehicleName.trim()

        val unchanged = newVehicleName == confirmedSelectionState.vehicleName
        val hasWarning = currentSelectionState.vehicleNameWarning != null
        // A warning takes priority over everything and ends this update as ActionNeeded, even when
        // the trimmed name is unchanged.
        return when {
            hasWarning -> VehicleSettingsUpdateStatus.ActionNeeded
            unchanged -> VehicleSettingsUpdateStatus.Success
            else -> {
                analytics(SettingsEventMapper.toSettingsEvent(SettingsEventMapper.SettingsEventType.SetVehicleNameChanged))
                // The analytics event is logged before the call. A missing VIN yields
                // Failed(null), which the failure dialog shows with the generic text.
                setVehicleName(newVehicleName)
                    ?.fold(
                        onSuccess = { VehicleSettingsUpdateStatus.Success },
                        onFailure = { VehicleSettingsUpdateStatus.Failed(it) }
                    )
                    ?: VehicleSettingsUpdateStatus.Failed(null)
            }
        }
    }

    // Reposts the list only when the wake-up state actually changes, and keeps the current edits.
    private fun updateWakeUpState(newState: VehicleSettingNonSelectionState) {
        if (newState != this.nonSelectionState) {
            this.nonSelectionState = newState
            postVehicleSettingItems(currentSelectionState, newState)
        }
    }

    // getOrNull turns a failed load into null, so the fetch is retried on each emission until one
    // succeeds.
    private suspend fun loadMarketConfig() {
        if (marketConfig == null) {
            marketConfig = getMarketConfigUseCase().getOrNull()
        }
    }
}
