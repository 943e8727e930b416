/*
 * Turns vehicle, charging and capability status into the `ChargingInfoViewState` for the charging
 * section of the vehicle screen. `map` first checks the charging capability and, if it is absent,
 * unusable, offline, limited or disabled, returns one of three ready-made fallback states.
 * Otherwise it asks `ChargingSliderStateMapper` for the slider state. Only when that slider is
 * visible does it add the charge-mode selector from `getChargeModeSelectionState` and a range arc
 * built from the electric engine status. The fallback states and the mode-to-selector table are
 * built once per instance at construction, so their texts are resolved through `StringProvider` at
 * that point and reused by every call.
 */
package com.daldazo.ui.vehicle.main

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.domain.models.vehicle.status.ElectricEngineStatus
import com.daldazo.domain.models.vehicle.status.TargetSocStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.lib.ui.utils.extensions.toUnit

class ChargingInfoStateMapper(
    stringProvider: StringProvider,
    private val sliderStateMapper: ChargingSliderStateMapper
) {

    /**
     * Shared hidden selector state. The property initializers below read it while the instance is
     * being constructed, so despite `lazy` it is created during construction.
     */
    internal val invisibleChargeModeSelection: ChargeModeSelectionViewState by lazy {
        ChargeModeSelectionViewState(isVisible = false)
    }

    /**
     * Fully hidden section, used as `default` by `map` when the capability is missing or unusable,
     * when status data is missing, or when the slider is not visible.
     */
    internal val invisibleChargingInfoViewState =
        ChargingInfoViewState(
            isDisabledByOfflineMode = false,
            chargeModeSelectionViewState = invisibleChargeModeSelection,
            sliderViewState = sliderStateMapper.invisibleState(),
            rangeArcViewState = RangeArcViewState()
        )

    /**
     * Returned when the disabled reasons include `OfflineMode`; the slider is shown disabled with
     * the offline text.
     */
    internal val offlineChargingInfoViewState =
        ChargingInfoViewState(
            isDisabledByOfflineMode = true,
            chargeModeSelectionViewState = invisibleChargeModeSelection,
            sliderViewState = sliderStateMapper.getDisabledState(R.string.swipebutton_offlinemode),
            rangeArcViewState = RangeArcViewState()
        )

    /**
     * Returned for a limited-feature capability. It carries the same `isDisabledByOfflineMode =
     * true` flag as the offline state and differs from it only in the slider's message.
     */
    internal val limitedFeatureChargingInfoViewState =
        ChargingInfoViewState(
            isDisabledByOfflineMode = true,
            chargeModeSelectionViewState = invisibleChargeModeSelection,
            sliderViewState = sliderStateMapper.getDisabledState(R.string.swipebutton_not_available),
            rangeArcViewState = RangeArcViewState()
        )

    /**
     * Selector entry for each charge mode. Every entry is enabled here, and
     * `getChargeModeSelectionState` overrides `isEnabled` on a copy for each call. `Manual` is the
     * only entry hidden on the vehicle tab. `Invalid`, and any mode missing from this map, resolve
     * to the hidden selector.
     */
    private val chargeModeSelectionStates: Map<ChargeMode, ChargeModeSelectionViewState> =
        mapOf(
            ChargeMode.Manual to ChargeModeSelectionViewState(
                isVisible = true,
                text = stringProvider.string(R.string.chargemode_immediatecharging),
                icon = com.daldazo.ui.vehicle.R.drawable.ic_charging_24,
                isVisibleOnVehicleTab = false
            ),
            ChargeMode.Timer to ChargeModeSelectionViewState(
                isVisible = true,
                text = stringProvider.string(R.string.chargemode_charge_departuretime),
                icon = com.daldazo.ui.vehicle.R.drawable.ic_departure_timer_24,
            ),
            ChargeMode.TimerChargingWithClimatisation to ChargeModeSelectionViewState(
                isVisible = true,
                text = stringProvider.string(R.string.chargemode_chargeAC_departuretime),
                icon = com.daldazo.ui.vehicle.R.drawable.ic_timer_solveza_24,
            ),
            ChargeMode.PreferredChargingTimes to ChargeModeSelectionViewState(
                isVisible = true,
                text = stringProvider.string(R.string.chargemode_preferred_times),
                icon = com.daldazo.ui.vehicle.R.drawable.ic_preferred_times_24
            ),
            ChargeMode.OnlyOwnCurrent to ChargeModeSelectionViewState(
                isVisible = true,
                text = stringProvider.string(R.string.chargemode_solar),
                icon = com.daldazo.ui.vehicle.R.drawable.ic_sun_24
            ),
            ChargeMode.HomeStorageCharging to ChargeModeSelectionViewState(
                isVisible = true,
                text = stringProvider.string(R.string.chargemode_homestorage),
                icon = com.daldazo.ui.vehicle.R.drawable.ic_home_energy_24
            ),
            ChargeMode.ImmediateDischarging to ChargeModeSelectionViewState(
                isVisible = true,
                text = stringProvider.string(R.string.chargemode_discharge),
                icon = com.daldazo.ui.vehicle.R.drawable.ic_discharging_24
            ),
            ChargeMode.Invalid to invisibleChargeModeSelection
        )

    /**
     * Returns a fallback state whenever the capability gate fails. Otherwise it builds the full
     * state, but only if both `vehicleStatus` and `chargingStatusAsyncResult` are non-null and the
     * slider mapper reports a visible slider.
     */
    fun map(
        vehicleStatus: VehicleStatus?,
        chargingStatusAsyncResult: AsyncResult<ChargingStatus?>?,
        capabilityStatus: CapabilityStatus?,
        selectedChargeMode: ChargeMode = ChargeMode.Invalid,
        isSelectedChargeModePending: Boolean = false,
        measurementSystem: MeasurementSystem,
        targetSocStatus: TargetSocStatus,
        allDisabledReasons: List<CapabilityServiceStatus>,
        isStartStopChargingEnabled: Boolean,
        electricEngineStatus: ElectricEngineStatus?
    ): ChargingInfoViewState {
        val default = invisibleChargingInfoViewState
        // A null `capabilityStatus`, or one without a charging entry, leaves this null, which
        // sends the code to the `else` branch and the hidden state.
        val chargingCapability = capabilityStatus?.getCapabilityById(Capability.Charging)
        // null means the charging capability is usable and the full state has to be built
        val disabledState = if (
            chargingCapability != null &&
            !chargingCapability.hasInsufficientRights() &&
            !chargingCapability.isServiceMissing()
        ) {
            // The checks are ordered. A capability that is limited while the disabled reasons also
            // include `OfflineMode` yields the offline state, and a limited capability that is
            // also disabled yields the limited state, not the hidden one.
            when {
                allDisabledReasons.contains(CapabilityServiceStatus.OfflineMode) -> {
                    offlineChargingInfoViewState
                }
                chargingCapability.isLimitedFeature() -> {
                    limitedFeatureChargingInfoViewState
                }
                chargingCapability.isDisabledFromVehicle() || chargingCapability.isDisabled() -> {
                    default
                }
                else -> null
            }
        } else {
            // Reached when the capability is absent, has insufficient rights, or its service is
            // missing.
            default
        }
        // `.let` is called without `?.`, so the block runs even when `vehicleStatus` is null.
        // `chargeModeSettings` can then be null, and the null check inside decides the result.
        return disabledState
            ?: vehicleStatus?.chargeModeSettings.let { chargeModeSettings ->
                if (vehicleStatus == null || chargingStatusAsyncResult == null) {
                    default
                } else {
                    // The start/stop flag is passed through here as well, so the slider and the
                    // selector share the same enabled state.
                    val sliderState = sliderStateMapper.map(
                        vehicleStatus = vehicleStatus,
                        chargingStatusAsyncResult = chargingStatusAsyncResult,
                        chargeModeSettings = chargeModeSettings,
                        isSelectedChargeModePending = isSelectedChargeModePending,
                        measurementSystem = measurementSystem,
                        targetSocStatus = targetSocStatus,
                        isEnabled = isStartStopChargingEnabled
                    )
                    when {
                        // A hidden slider hides the whole section, including the selector and the
                        // range arc.
                        !sliderState.isVisible -> default
                        else -> {
                            // `soc` and `range` are null when `electricEngineStatus` or its engine
                            // is null. The range is converted to the given measurement system in
                            // shortened form.
                            ChargingInfoViewState(
                                chargeModeSelectionViewState = getChargeModeSelectionState(
                                    chargeModeSettings,
                                    chargingStatusAsyncResult.value,
                                    selectedChargeMode,
                                    isStartStopChargingEnabled
                                ),
                                sliderViewState = sliderState,
                                rangeArcViewState = RangeArcViewState(
                                    soc = electricEngineStatus?.electricEngine?.currentStateOfChargeInPercentage,
                                    targetSoc = targetSocStatus.getValueOrNull(),
                                    range = electricEngineStatus?.electricEngine?.remainingRange?.toUnit(
                                        measurementSystem,
                                        shortened = true
                                    ),
                                    measurementSystem = measurementSystem
                                )
                            )
                        }
                    }
                }
            }
    }

    /**
     * Decides whether the selector is shown and which mode it displays. Any null input, too few
     * modes, or a mode without an entry in the table yields the shared hidden state.
     */
    fun getChargeModeSelectionState(
        chargeModeSettings: ChargeModeSettings?,
        chargingStatus: ChargingStatus?,
        selectedChargeMode: ChargeMode,
        isStartStopChargingEnabled: Boolean
    ): ChargeModeSelectionViewState {
        // The selector is shown only if more than one mode other than `Invalid` is available and
        // the charging status is not flagged as not ready; a null status or null flag counts as
        // ready. For example, `[Manual, Invalid]` filters to one mode and stays hidden, while
        // `[Manual, Timer]` with `isNotReadyForCharging = false` is shown.
        val shouldShowChargeModeSelection = chargeModeSettings?.run {
            availableElreFen.filter { it != ChargeMode.Invalid }.size > 1 &&
                    chargingStatus?.isNotReadyForCharging != true
        } ?: false

        return when {
            chargeModeSettings == null || !shouldShowChargeModeSelection -> invisibleChargeModeSelection
            else -> {
                // `Invalid` stands for "nothing selected", so an explicit selection wins and the
                // preferred mode is only the fallback. For example, selecting `Timer` while
                // `Manual` is preferred shows `Timer`, while selecting `Invalid` shows `Manual`.
                val state = if (selectedChargeMode != ChargeMode.Invalid) selectedChargeMode
                else chargeModeSettings.preferredChargeMode
                // `copy` leaves the shared table entry unchanged. A mode without an entry yields
                // the hidden selector, and `Invalid` maps to that same hidden state.
                chargeModeSelectionStates[state]?.copy(
                    isEnabled = isStartStopChargingEnabled
                ) ?: invisibleChargeModeSelection
            }
        }
    }
}
