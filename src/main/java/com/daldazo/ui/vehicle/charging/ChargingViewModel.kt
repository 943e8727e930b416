/*
 * Builds the charging screen's state and handles its actions. Ten flows are combined into a
 * replayed ChargingInfoViewState, and the battery state-of-charge flow is mapped into an
 * EvveViaState. Start and stop requests go through use cases; on success they post a haptic event,
 * send analytics and track a rating action. A stop during battery calibration first opens an
 * alert, and only that alert's negative result stops charging. A charge mode change is checked
 * against capability alerts and then bumps updateTrigger so the combined state is rebuilt.
 */
package com.daldazo.ui.vehicle.charging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.error.ErrorMapper
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.hapticfeedback.IsHapticFeedbackActiveUseCase
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.domain.models.vehicle.status.TargetSocStatus
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.vehicle.SelectiveStatusJob
import com.daldazo.domain.vehicle.charging.VehicleSOC
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegate
import com.daldazo.lib.ui.capabilitystatusalert.CapabilityStatusAlertDelegateFactory
import com.daldazo.ui.vehicle.charging.state.EvveViaState
import com.daldazo.ui.vehicle.charging.state.asEvveViaState
import com.daldazo.ui.vehicle.main.ChargingEventMapper
import com.daldazo.ui.vehicle.main.ChargingInfoStateMapper
import com.daldazo.ui.vehicle.main.ChargingInfoViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Key of the stop-calibration alert. onStopCharging writes the same text out as a literal, so a
 * change here must be made there too.
 */
const val ALERT_STOP_CALIBRATION =
    "com.daldazo.lorvenia.alert.stop_calibration"

/** Key of the charging-information alert (nothing listens for its result). */
const val ALERT_CHARGING_INFORMATION = "com.daldazo.lorvenia.alert.charging_information"

/**
 * Use cases come in as function values. Parameters without val are read only by property
 * initializers, the init block and lazy blocks.
 */
class ChargingViewModel(
	delegateFactory: CapabilityStatusAlertDelegateFactory,
	getChargingStatusFlowUseCase: () -> Flow<AsyncResult<ChargingStatus>>,
	getCapabilityStatusFlowUseCase: () -> Flow<CapabilityStatus>,
	getChargeModeSettingsFlowUseCase: () -> Flow<ChargeModeSettings>,
	getCurrentMeasurementSystemUseCase: () -> Flow<MeasurementSystem>,
	getVehicleTargetStateOfChargeUseCase: (Boolean) -> Flow<TargetSocStatus>,
	isStartStopChargingEnabledUseCase: () -> Flow<Boolean>,
	private val analytics: (AnalyticsEvent) -> Unit,
	private val getVehicleStatusFlowUseCase: () -> Flow<AsyncResult<VehicleStatus>>,
	private val getAllDisabledReasonsFlowUseCase: () -> Flow<List<CapabilityServiceStatus>>,
	private val startChargingUseCase: suspend () -> Result<Unit>,
	private val stopChargingUseCase: suspend () -> Result<Unit>,
	private val setChargeModeUseCase: suspend (String) -> Result<String>,
	private val refreshStatusUseCase: suspend (List<SelectiveStatusJob>) -> Unit,
	private val trackRatingRelevantActionUseCase: suspend (RatingRelevantAction) -> Unit,
	private val chargingEventMapper: ChargingEventMapper,
	private val wasIntelligentPowerSavingModalShownUseCase: () -> Boolean,
	private val chargingInfoStateMapper: ChargingInfoStateMapper,
	private val errorMapper: ErrorMapper,
	private val isHapticFeedbackActiveUseCase: IsHapticFeedbackActiveUseCase,
	getRangeModal2Point1FeatureConfigUseCase: () -> Boolean,
	getRangeModal2Point2FeatureConfigUseCase: () -> Boolean,
	private val getVehicleRangeStatusUseCase: () -> Flow<VehicleRangeStatus>,
	private val getChargingStatusUseCase: () -> Flow<VehicleSOC>,
	private val stringProvider: StringProvider,
) : ViewModel(), NavigatorOwner {

	// Kept as a function and not a value, so the getters below read the feature config again on
	// each access.
	private val rangeModal2Point1FeatureConfigUseCase: () -> Boolean = getRangeModal2Point1FeatureConfigUseCase

	private val rangeModal2Point2FeatureConfigUseCase: () -> Boolean = getRangeModal2Point2FeatureConfigUseCase

	override val navigator: Navigator = Navigator.create()
	// Its value is a timestamp. As a StateFlow it drops a value equal to the current one, so two
	// forceUpdateState calls in the same millisecond trigger only one recompute.
	private val updateTrigger = MutableStateFlow(0L)

	// Property initializers run in declaration order, so navigator must stay declared above this
	// line or the delegate would receive null.
	private val capabilityStatusAlertDelegate: CapabilityStatusAlertDelegate =
		delegateFactory.create(navigator, viewModelScope)

	// Fetched once at construction, so every collection of chargingInfoViewState shares this flow
	// instance.
	private val chargingStatusFlow = getChargingStatusFlowUseCase()

	// Null means the user made no explicit choice, and combinesChargingInfo then falls back to the
	// preferred charge mode from the settings.
	private val selectedChargeMode = MutableStateFlow<ChargeMode?>(null)

	// Set true when any reported capability has the Charging id. Same-module code can also write
	// it, while others see only the read-only view below.
	internal val elreFenSupportedMutable = MutableStateFlow(false)
	val elreFenSupported: StateFlow<Boolean> = elreFenSupportedMutable

	private val hapticFeedbackCreator = EventCreator<Unit>()
	val hapticFeedback: Event<Unit> = hapticFeedbackCreator

	// With WhileSubscribed, the upstream stops when the last subscriber leaves, but the replay
	// cache is kept. A later firstOrNull can therefore get the last cached range status at once,
	// without waiting for a fresh one.
	private val vehicleRangeStatus: SharedFlow<VehicleRangeStatus> by lazy {
		getVehicleRangeStatusUseCase().shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
	}

	init {
		viewModelScope.launch {
			getCapabilityStatusFlowUseCase().collect { capabilityStatus ->
				elreFenSupportedMutable.value =
					capabilityStatus.capabilities.any { it.id == Capability.Charging }
			}
		}
	}

	// The combine lambda gets an Array<Any?>, so each element is cast back to its type by
	// position.
	@Suppress("UNCHECKED_CAST")
	internal val chargingInfoViewState: SharedFlow<ChargingInfoViewState> by lazy {
		// Nothing is emitted until each of the ten flows has emitted once. Index i matches the
		// i-th flow. updateTrigger (index 9) is not read, but its changes make the state
		// recompute.
		combine<Any?, ChargingInfoViewState>(
			getVehicleStatusFlowUseCase(),
			chargingStatusFlow,
			getCapabilityStatusFlowUseCase(),
			getChargeModeSettingsFlowUseCase(),
			selectedChargeMode,
			getCurrentMeasurementSystemUseCase(),
			getVehicleTargetStateOfChargeUseCase(true),
			getAllDisabledReasonsFlowUseCase(),
			isStartStopChargingEnabledUseCase(),
			updateTrigger,
		) { values ->
			combinesChargingInfo(
				(values[0] as AsyncResult<VehicleStatus>).value,
				values[1] as AsyncResult<ChargingStatus?>,
				values[2] as CapabilityStatus,
				values[3] as ChargeModeSettings?,
				values[4] as ChargeMode?,
				values[5] as MeasurementSystem,
				values[6] as TargetSocStatus,
				values[7] as List<CapabilityServiceStatus>,
				values[8] as Boolean,
			)
		}.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
	}

	// Each VehicleSOC is turned into an EvveViaState, and the latest one is replayed to new
	// collectors.
	internal val chargingStatusUIState: SharedFlow<EvveViaState> by lazy {
		getChargingStatusUseCase()
			.map { it.asEvveViaState() }
			.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
	}

	private suspend fun combinesChargingInfo(
		vehicleStatus: VehicleStatus?,
		chargingStatus: AsyncResult<ChargingStatus?>,
		capabilityStatus: CapabilityStatus,
		chargeModeSettings: ChargeModeSettings?,
		chargeMode: ChargeMode?,
		measurementSystem: MeasurementSystem,
		targetSoc: TargetSocStatus,
		disabledReasons: List<CapabilityServiceStatus>,
		isStartStopChargingEnabled: Boolean,
	): ChargingInfoViewState {
		val isChargeModeSelected = chargeMode != null
		// Fallback chain for the mode. For example, with nothing selected and a preferred mode P,
		// P is used and isChargeModeSelected is false. With no settings at all, the result is
		// ChargeMode.Invalid.
		val effectiveChargeMode = chargeMode ?: chargeModeSettings?.preferredChargeMode ?: ChargeMode.Invalid

		// The electric engine status comes from the pure electric range or from the electric part of a hybrid range
		val electricEngineStatus = when (val rangeStatus = vehicleRangeStatus.firstOrNull()) {
			is VehicleRangeStatus.ElectricVehicleRange -> rangeStatus.electricEngineStatus
			is VehicleRangeStatus.HybridVehicleRange ->
				if (rangeStatus.electricRange is VehicleRangeStatus.ElectricVehicleRange) {
					(rangeStatus.electricRange as VehicleRangeStatus.ElectricVehicleRange).electricEngineStatus
				} else {
					// A hybrid range whose electric part is not an ElectricVehicleRange has no
					// electric engine status.
					null
				}

			else -> null
		}

		// The mapper receives the resolved mode and whether it came from an explicit selection.
		return chargingInfoStateMapper.map(
			vehicleStatus,
			chargingStatus,
			capabilityStatus,
			effectiveChargeMode,
			isChargeModeSelected,
			measurementSystem,
			targetSoc,
			disabledReasons,
			isStartStopChargingEnabled,
			electricEngineStatus
		)
	}

	// Emits a new timestamp so that flows combined with the trigger recompute
	private fun forceUpdateState() {
		// tryEmit on a MutableStateFlow never suspends and always succeeds.
		updateTrigger.tryEmit(System.currentTimeMillis())
	}

	private suspend fun onStopCharging() {
		val vehicleStatus = fetchVehicleStatus()
		// A null status or calibration status counts as not calibrating, so charging is stopped
		// directly.
		if (vehicleStatus?.chargingCalibrationStatus?.isCalibrationCharging == true) {
			// The alert's result arrives later through onStopCalibrationAlertResult, where a
			// Negative result performs the stop.
			navigator.rootAction(
				MainNavigationDirections.toAlertDialogWithParameter(
					stringProvider.string(R.string.alert_LFP_battery_calibration_title),
					stringProvider.string(R.string.alert_LFP_battery_calibration_text),
					AlertActions(
						"com.daldazo.lorvenia.alert.stop_calibration",
						AlertAction(
							stringProvider.string(R.string.alert_LFP_battery_calibration_button2),
							AlertAction.Style.Positive
						),
						AlertAction(
							stringProvider.string(R.string.alert_LFP_battery_calibration_button1),
							AlertAction.Style.Negative
						)
					),
					true
				)
			)
			// Returning here leaves charging running while the alert waits for an answer.
			return
		}
		stopCharging()
	}

	// Reads a fresh vehicle status. If the mapper returns no event, nothing is sent.
	private suspend fun sendChargeModeAnalytics(chargeMode: String) {
		val event = chargingEventMapper.chargingDataToEvent(
			fetchVehicleStatus(),
			eventType = ChargingEventMapper.ChargingEventType.ChargeModeSwitched,
			accessPoint = ChargingEventMapper.ChargingAccessPoint.VehicleTab,
			chargeMode = chargeMode
		)
		if (event != null) {
			analytics(event)
		}
	}

	private suspend fun sendChargingAnalytics(isStartCharging: Boolean) {
		val event = chargingEventMapper.chargingDataToEvent(
			fetchVehicleStatus(),
			isStartCharging,
			ChargingEventMapper.ChargingEventType.ChargingSliderSwitched,
			ChargingEventMapper.ChargingAccessPoint.VehicleTab
		)
		if (event != null) {
			analytics(event)
		}
	}

	private fun shouldShowIntelligentPowerSavingModal(): Boolean {
		return !wasIntelligentPowerSavingModalShownUseCase()
	}

	private fun showChargeModeError(throwable: Throwable) {
		navigator.rootAction(
			errorMapper.mapWithFallback(
				throwable,
				R.string.dialog_chargemodeerror_headline,
				R.string.dialog_chargemodeerror_text
			)
		)
	}

	// The title varies, but the message falls back to the generic "please try again" text.
	private fun showChargingError(throwable: Throwable, titleRes: Int) {
		navigator.rootAction(
			errorMapper.mapWithFallback(throwable, titleRes, R.string.common_error_please_try_again_text)
		)
	}

	// coroutineScope returns only after the launched analytics and rating jobs finish. The Result
	// is handed back unchanged, so the caller shows any error.
	private suspend fun startCharging(): Result<Unit> = coroutineScope {
		startChargingUseCase().onSuccess {
			// The haptic setting is read before the background jobs start, so the feedback is
			// posted first.
			if (isHapticFeedbackActiveUseCase().first()) {
				hapticFeedbackCreator.post(Unit)
			}
			launch { sendChargingAnalytics(true) }
			launch { trackRatingRelevantActionUseCase(RatingRelevantAction.ChargingStart()) }
		}
	}

	// Unlike startCharging, this handles its own failure by showing an error and returns nothing.
	private suspend fun stopCharging() {
		coroutineScope {
			stopChargingUseCase()
				.onSuccess {
					if (isHapticFeedbackActiveUseCase().first()) {
						hapticFeedbackCreator.post(Unit)
					}
					launch { sendChargingAnalytics(false) }
					launch { trackRatingRelevantActionUseCase(RatingRelevantAction.ChargingStop()) }
				}
				.onFailure { showChargingError(it, R.string.res_charging_alert_title_error) }
		}
	}

	// Takes the first emission only. An empty flow or an AsyncResult with no value gives null.
	suspend fun fetchVehicleStatus(): VehicleStatus? {
		return getVehicleStatusFlowUseCase().firstOrNull()?.value
	}

	val isRangeModal2Point1Enabled: Boolean
		get() = rangeModal2Point1FeatureConfigUseCase()
	val isRangeModal2Point2Enabled: Boolean
		get() = rangeModal2Point2FeatureConfigUseCase()

	// Passes the raw value of the current selection, or null when none is selected.
	fun onChargeModePressed() {
		navigator.action(
			ChargingBottomSheetFragmentDirections.toChargeModeSelection(selectedChargeMode.value?.value)
		)
	}

	// The || short-circuits: if the power-budget alert is shown, the play-protection check is
	// skipped. In either blocked case, nothing is sent.
	fun onChargeModeSelected(chargeMode: String) {
		val capability = Capability.Charging
		val isCapabilityBlocked =
			capabilityStatusAlertDelegate.alertIfPowerBudgetReached(capability)
				|| capabilityStatusAlertDelegate.alertIfIsInPlayProtection(capability)

		if (isCapabilityBlocked.not()) {
			viewModelScope.launch {
				setChargeModeUseCase(chargeMode)
					.onSuccess {
						if (isHapticFeedbackActiveUseCase().first()) {
							hapticFeedbackCreator.post(Unit)
						}
						// Runs inline, so forceUpdateState waits until the analytics call returns.
						sendChargeModeAnalytics(chargeMode)
						forceUpdateState()
					}
					.onFailure { showChargeModeError(it) }
			}
		}
	}

	fun onInformationIconClicked(evveViaState: EvveViaState) {
		viewModelScope.launch {
			// With no banner warning text, the alert has no message.
			// The state's warning text is the description it shows (e.g. no charging equipment).
			navigator.rootAction(
				MainNavigationDirections.toAlertDialog(
					title = stringProvider.string(R.string.res_rangemodal_error_title),
					message = evveViaState.chargingInformation.stateDescription?.asString(stringProvider).orEmpty(),
					actions = AlertActions(
						ALERT_CHARGING_INFORMATION,
						AlertAction(stringProvider.string(R.string.res_alert_button_ok), AlertAction.Style.Positive)
					),
				)
			)
		}
	}

	// Only the Negative button stops charging. The key string in the pair is ignored.
	fun onStopCalibrationAlertResult(result: Pair<AlertAction.Result, String>) {
		if (result.first == AlertAction.Result.Negative) {
			viewModelScope.launch { stopCharging() }
		}
	}

	// Returning the Job lets callers wait for or cancel the start or stop request.
	fun updateCharging(isStartCharging: Boolean): Job = viewModelScope.launch {
		if (isStartCharging) {
			startCharging().onFailure { showChargingError(it, R.string.res_charging_alert_title_error) }
		} else {
			onStopCharging()
		}
	}

	fun onUpPressed() {
		navigator.up()
	}
}
