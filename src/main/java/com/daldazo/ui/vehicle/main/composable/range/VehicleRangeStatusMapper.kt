/*
 * Turns a vehicle's range status into the view state for the vehicle tab's range tile, and builds
 * a spoken content description for it. asViewState picks a tile variant (hybrid, electric,
 * combustion, bi-fuel, disabled, not available) by the status type and hands each engine to
 * electricViewState or combustionViewState. Those fill in the level, track colours, range text and
 * status line. They share the private helpers and the companion's pure functions for percentages,
 * low-battery checks, range text and colours. The mapper holds no mutable state, so calls can come
 * in any order, and the target-SoC flag lambda is read again on every electric mapping.
 */
package com.daldazo.ui.vehicle.main.composable.range

import app.theme.colorprops.RangeSliderActiveTrackChargingCombustionProperty
import app.theme.colorprops.RangeSliderActiveTrackCriticalChargingProperty
import app.theme.colorprops.RangeSliderActiveTrackCriticalProperty
import app.theme.colorprops.RangeSliderActiveTrackDefaultProperty
import app.theme.colorprops.RangeTileIconCriticalProperty
import app.theme.colorprops.RangeTileIconDefaultProperty
import com.daldazo.common.translations.R
import com.daldazo.lorvenia.resources.theme.VwdColors
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.Distance
import com.daldazo.domain.models.vehicle.chargemode.ChargeMode
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import com.daldazo.domain.models.vehicle.getResourceId
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.domain.models.vehicle.status.CombustionEngineStatus
import com.daldazo.domain.models.vehicle.status.ElectricEngineStatus
import com.daldazo.domain.models.vehicle.status.RangeStatus
import com.daldazo.domain.models.vehicle.status.TargetSocStatus
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus
import com.daldazo.lib.ui.utils.extensions.fromDistance
import com.daldazo.lib.ui.utils.extensions.getDistanceUnitRes
import com.daldazo.lib.ui.utils.extensions.toUnit
import com.daldazo.ui.vehicle.main.ChargingInfoStateMapper
import com.daldazo.lorvenia.resources.utils.TextResource
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * The charge-mode state mapper supplies the charge-mode icon and its visibility. The string
 * provider resolves every label and accessibility string. isTargetSocOnRangeTileEnabled is called
 * on each electric mapping rather than once, so a changed flag shows on the next call.
 */
class VehicleRangeStatusMapper(
    val chargingInfoStateMapper: ChargingInfoStateMapper,
    val stringProvider: StringProvider,
    val isTargetSocOnRangeTileEnabled: () -> Boolean,
) {

    /**
     * Entry point: the whole tile is rebuilt from scratch on each call, and rangeUnit picks both
     * the distance conversion and whether miles or kilometre strings are used.
     */
    fun asViewState(
        status: VehicleRangeStatus,
        rangeUnit: MeasurementSystem,
    ): VehicleRangeViewState {
        // The when is exhaustive over the status types and has no else. A new VehicleRangeStatus
        // subtype must be given its own branch here before this compiles.
        return when (status) {

            is VehicleRangeStatus.HybridVehicleRange -> {
                // For a hybrid, the electric part decides the outer branch and the combustion part
                // the inner one. A NotAvailable on either side usually turns the whole tile into
                // NotAvailable.
                when (val electric = status.electricRange) {

                    is VehicleRangeStatus.DisabledByUser -> {
                        // Electric range switched off by the user: the tile still shows fuel, so
                        // only a combustion range gives a Hybrid tile here.
                        when (val combustion = status.combustionRange) {
                            is VehicleRangeStatus.CombustionVehicleRange -> {
                                // The electric half is the shared dashed placeholder, and fuel is
                                // drawn in its non-charging colours. The spoken text leaves out
                                // the battery part (electricRemainingRange null) and skips the
                                // charging phrase.
                                VehicleRangeViewState.Hybrid(
                                    electricRangeViewState = disabledElectricRange,
                                    combustionRangeViewState = combustionViewState(false, combustion.combustionEngineStatus, rangeUnit),
                                    isCharging = false,
                                    showSeldeLiaLink = electric.userDisablingAllowed,
                                    isChargingCapabilityDisabled = true,
                                    contentDescription = rangeDescription(
                                        isCharging = false,
                                        rangeUnit = rangeUnit,
                                        electricRemainingRange = null,
                                        combustionRemainingRange = combustion.combustionEngineStatus.combustionEngine.remainingRange,
                                    ),
                                )
                            }

                            is VehicleRangeStatus.NotAvailable -> {
                                // Fuel unavailable while electric is user-disabled leaves nothing
                                // to show, so the whole tile reports not available.
                                VehicleRangeViewState.NotAvailable(contentDescription = notAvailableText())
                            }

                            else -> {
                                // Any other combustion type is logged as a warning without
                                // throwing. The electric part is then mapped alone, which here
                                // yields the DisabledByUser tile.
                                Timber.w(IllegalStateException("Unexpected hybrid state: $electric, $combustion"))
                                asViewState(electric, rangeUnit)
                            }
                        }
                    }

                    is VehicleRangeStatus.ElectricVehicleRange -> {
                        // Electric range present: the combustion type again decides between a full
                        // Hybrid tile, NotAvailable, or the electric-only fallback.
                        when (val combustion = status.combustionRange) {
                            is VehicleRangeStatus.CombustionVehicleRange -> {
                                // Charging only counts when the status says so and neither license
                                // nor service has disabled electric. A null charging status counts
                                // as not charging. This one flag drives colours, texts and the
                                // spoken "charging" phrase on both halves.
                                val isCharging = electric.electricEngineStatus.chargingStatus?.isCharging == true &&
                                    !electric.isDisabledByLicense && !electric.isDisabledByService
                                // The electric half switches to the dashed placeholder only when
                                // both electric and combustion are disabled by service; electric
                                // alone being disabled keeps its normal view. The combustion half
                                // is dashed whenever combustion is disabled by service. Ranges
                                // left out of the spoken text follow the same two conditions, and
                                // the license flag is set if either side is disabled by license.
                                VehicleRangeViewState.Hybrid(
                                    electricRangeViewState = if (electric.isDisabledByService && combustion.isDisabledByService) disabledElectricRange else electricViewState(electric.electricEngineStatus, rangeUnit, isCharging),
                                    combustionRangeViewState = if (combustion.isDisabledByService) {
                                        // The disabled fuel view shows only the engine type, with
                                        // no percentage, because it is built with rangeUnknown set
                                        // to true.
                                        getDisabledCombustionRangeViewState(combustion.combustionEngineStatus.combustionEngine)
                                    } else {
                                        // Fuel colours follow electric charging, so while the
                                        // battery charges the fuel track also gets the charging
                                        // colours.
                                        combustionViewState(isCharging, combustion.combustionEngineStatus, rangeUnit)
                                    },
                                    isCharging = isCharging,
                                    isChargingCapabilityDisabled = electric.isDisabledByService,
                                    showSeldeLiaLink = electric.showSeldeLiaLink,
                                    isDisabledByLicense = electric.isDisabledByLicense || combustion.isDisabledByLicense,
                                    contentDescription = rangeDescription(
                                        isCharging = isCharging,
                                        rangeUnit = rangeUnit,
                                        electricRemainingRange = if (electric.isDisabledByService && combustion.isDisabledByService) null else electric.electricEngineStatus.electricEngine.remainingRange,
                                        combustionRemainingRange = if (combustion.isDisabledByService) null else combustion.combustionEngineStatus.combustionEngine.remainingRange,
                                    ),
                                )
                            }

                            is VehicleRangeStatus.NotAvailable -> {
                                // A hybrid with no fuel data is reported as not available, even
                                // though the electric data is there.
                                VehicleRangeViewState.NotAvailable(contentDescription = notAvailableText())
                            }

                            else -> {
                                // Unexpected combustion type: warn and show the tile as a pure
                                // electric one by mapping the electric part through this same
                                // method.
                                Timber.w(IllegalStateException("Unexpected hybrid state: $electric, $combustion"))
                                asViewState(electric, rangeUnit)
                            }
                        }
                    }

                    is VehicleRangeStatus.NotAvailable -> {
                        // No electric data makes the whole hybrid tile not available, whatever the
                        // combustion side holds.
                        VehicleRangeViewState.NotAvailable(contentDescription = notAvailableText())
                    }

                    else -> {
                        // Any other electric type (for example DisabledByLicense) is only shown as
                        // not available when fuel is also missing. Otherwise it is logged and
                        // mapped on its own through this same method.
                        if (status.combustionRange is VehicleRangeStatus.NotAvailable) {
                            VehicleRangeViewState.NotAvailable(contentDescription = notAvailableText())
                        } else {
                            Timber.w(IllegalStateException("Unexpected hybrid state: $electric, ${status.combustionRange}"))
                            asViewState(electric, rangeUnit)
                        }
                    }
                }
            }

            is VehicleRangeStatus.ElectricVehicleRange -> {
                // A pure electric tile keys on isPowering rather than isCharging. Only the license
                // disables it here, and the result is passed on as the charging flag for colours
                // and the spoken text.
                val isPowering = status.electricEngineStatus.chargingStatus?.isPowering == true && !status.isDisabledByLicense
                // isRangeEmpty is true when the remaining range is null, even if a percentage is
                // known. The message is the engine type's string resource.
                VehicleRangeViewState.Electric(
                    electricRangeViewState = electricViewState(status.electricEngineStatus, rangeUnit, isPowering),
                    isPowering = isPowering,
                    isDisabledByLicense = status.isDisabledByLicense,
                    isRangeEmpty = status.electricEngineStatus.electricEngine.remainingRange == null,
                    isDataSavingModeActive = status.isDataSavingModeActive,
                    contentDescription = rangeDescription(
                        isCharging = isPowering,
                        rangeUnit = rangeUnit,
                        electricRemainingRange = status.electricEngineStatus.electricEngine.remainingRange,
                        combustionRemainingRange = null,
                    ),
                    message = TextResource.fromStringId(
                        status.electricEngineStatus.electricEngine.type.getResourceId(),
                    ),
                )
            }

            is VehicleRangeStatus.CombustionVehicleRange -> {
                // Pure combustion never charges, so false is passed and the spoken text has only
                // the fuel range.
                VehicleRangeViewState.Combustion(
                    combustionRangeViewState = combustionViewState(false, status.combustionEngineStatus, rangeUnit),
                    contentDescription = rangeDescription(
                        isCharging = false,
                        rangeUnit = rangeUnit,
                        electricRemainingRange = null,
                        combustionRemainingRange = status.combustionEngineStatus.combustionEngine.remainingRange,
                    ),
                )
            }

            is VehicleRangeStatus.BiFuelVehicleRange -> {
                // A bi-fuel vehicle has two combustion engines, and each gets its own view in
                // non-charging colours.
                val primaryRemainingRange = status.combustionPrimaryEngineStatus.combustionEngine.remainingRange
                val secondaryRemainingRange = status.combustionSecondaryEngineStatus.combustionEngine.remainingRange
                // The spoken text is built inline like rangeDescription, but with the fuel-range
                // string used for both engines. A null range on either engine drops that part and
                // its ". " separator.
                VehicleRangeViewState.BiFuel(
                    combustionPrimaryRangeViewState = combustionViewState(false, status.combustionPrimaryEngineStatus, rangeUnit),
                    combustionSecondaryRangeViewState = combustionViewState(false, status.combustionSecondaryEngineStatus, rangeUnit),
                    contentDescription = buildString {
                        // Order of the spoken text: tile label, primary range, secondary range,
                        // details hint, each part ending in ". ".
                        append(stringProvider.string(R.string.acc_vehicle_tab_range_tile_label))
                        append(". ")
                        if (primaryRemainingRange != null) {
                            append(
                                stringProvider.string(
                                    if (rangeUnit == MeasurementSystem.Imperial) R.string.acc_vehicle_tab_range_tile_value_fuel_range_miles else R.string.acc_vehicle_tab_range_tile_value_fuel_range_km,
                                    primaryRemainingRange.toUnit(rangeUnit, true),
                                ),
                            )
                            append(". ")
                        }
                        // Both engines use the same fuel-range string, so the two ranges are only
                        // told apart by their order.
                        if (secondaryRemainingRange != null) {
                            append(
                                stringProvider.string(
                                    if (rangeUnit == MeasurementSystem.Imperial) R.string.acc_vehicle_tab_range_tile_value_fuel_range_miles else R.string.acc_vehicle_tab_range_tile_value_fuel_range_km,
                                    secondaryRemainingRange.toUnit(rangeUnit, true),
                                ),
                            )
                            append(". ")
                        }
                        // The details hint always closes the description, even when both ranges
                        // are null (label, ". ", hint).
                        append(stringProvider.string(R.string.acc_common_hint_details))
                    },
                )
            }

            is VehicleRangeStatus.DisabledByLicense -> {
                // Licence-blocked tiles show the engine type as their message and use the generic
                // "not available" spoken text.
                VehicleRangeViewState.DisabledByLicense(
                    message = TextResource.fromStringId(status.engineType.getResourceId()),
                    contentDescription = notAvailableText(),
                )
            }

            is VehicleRangeStatus.DisabledByUser -> {
                // Like the licence case, but it also passes on whether the user may switch the
                // feature back, for the tile to act on.
                VehicleRangeViewState.DisabledByUser(
                    message = TextResource.fromStringId(status.engineType.getResourceId()),
                    userDisablingAllowed = status.userDisablingAllowed,
                    contentDescription = notAvailableText(),
                )
            }

            is VehicleRangeStatus.NotAvailable -> {
                // Plain not-available status gives the same spoken text as every other
                // not-available path here.
                VehicleRangeViewState.NotAvailable(contentDescription = notAvailableText())
            }
        }
    }

    /**
     * Builds the status-line label: the engine type string, plus the percentage joined with a
     * single space. listOfNotNull drops the percentage when rangeUnknown is true or the SoC is
     * null. For example, a 54% engine with a known range gives "<type> 54%", and an unknown range
     * gives only "<type>".
     */
    private fun engineLabelText(
        engine: RangeStatus.Engine,
        rangeUnknown: Boolean,
    ) = TextResource.fromPlainText(
        text =
        listOfNotNull(
            stringProvider.string(
                engine.type.getResourceId(),
            ),
            if (rangeUnknown) {
                null
            } else {
                formatPercentage(
                    engine.currentStateOfChargeInPercentage,
                )
            },
        ).joinToString(separator = " "),
    )

    /**
     * Electric side of a hybrid tile whose electric range is switched off: no level, the disabled
     * track, dashes for the range (as DisabledRangeText shows them) and no status text.
     */
    private val disabledElectricRange = ElectricRangeViewState(
        batteryChargingLevel = null,
        chargingTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackDisabled),
        chargingCurrentLevelTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackDisabled),
        chargeModeIcon = null,
        chargeModeIconColor = ColorReference.fromReference(VwdColors::rangeTileSecondaryTextDisabled),
        remainingRange = TextResource.fromPlainText(DISABLED_RANGE_TEXT),
        remainingRangeUnit = TextResource.fromPlainText(""),
        remainingRangeColor = ColorReference.fromReference(VwdColors::rangeTileSecondaryTextDisabled),
        chargingStatusMessage = RangeText.Plain(TextResource.fromPlainText("")),
        chargingStatusMessageColor = ColorReference.fromReference(VwdColors::rangeTileSecondaryTextDisabled),
        shouldShowTargetSocInRangeTrack = false,
        targetSoc = 0,
        targetSocColor = ColorReference.fromReference(VwdColors::rangeSliderTrackDisabled),
        targetSocColorBorder = ColorReference.fromReference(VwdColors::rangeSliderTrackDisabled),
    )

    /**
     * Combustion side whose service is switched off: no level, the disabled track, dashes for the
     * range and the engine type as status text.
     */
    private fun getDisabledCombustionRangeViewState(engine: RangeStatus.Engine) = CombustionRangeViewState(
        fuelLevel = null,
        fuelTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackDisabled),
        fuelCurrentLevelTrackColor = ColorReference.fromReference(VwdColors::rangeSliderTrackDisabled),
        remainingRange = TextResource.fromPlainText(DISABLED_RANGE_TEXT),
        remainingRangeUnit = TextResource.fromPlainText(""),
        remainingRangeColor = ColorReference.fromReference(VwdColors::rangeTileSecondaryTextDisabled),
        fuelStatusMessage = RangeText.ResizableTruncated(engineLabelText(engine, rangeUnknown = true)),
        fuelStatusMessageColor = ColorReference.fromReference(VwdColors::rangeTileSecondaryTextDisabled),
    )

    /**
     * Spoken text for every not-available tile: label, the zero-value string, then the details
     * hint, joined with ". ".
     */
    private fun notAvailableText() = stringProvider.string(R.string.acc_vehicle_tab_range_tile_label) + ". " +
            stringProvider.string(R.string.acc_vehicle_tab_range_tile_value_zero) + ". " +
            stringProvider.string(R.string.acc_common_hint_details)

    /**
     * Builds the tile's accessibility description, shared by the hybrid, electric and combustion
     * tiles. Each part is optional except the first and last, and every part ends with ". ".
     */
    private fun rangeDescription(
        isCharging: Boolean,
        rangeUnit: MeasurementSystem,
        electricRemainingRange: Distance?,
        combustionRemainingRange: Distance?,
    ): String {
        return buildString {
            append(stringProvider.string(R.string.acc_vehicle_tab_range_tile_label))
            append(". ")
            // The charging phrase comes before the ranges, so it is announced first.
            if (isCharging) {
                append(stringProvider.string(R.string.acc_vehicle_tab_range_tile_value_battery_currently_charging))
                append(". ")
            }
            // Imperial picks the miles string, and every other measurement system picks the km
            // string. The distance is converted and formatted by toUnit before it is inserted.
            if (electricRemainingRange != null) {
                append(
                    stringProvider.string(
                        if (rangeUnit == MeasurementSystem.Imperial) R.string.acc_vehicle_tab_range_tile_value_battery_range_miles else R.string.acc_vehicle_tab_range_tile_value_battery_range_km,
                        electricRemainingRange.toUnit(rangeUnit, true),
                    ),
                )
                append(". ")
            }
            // Fuel range follows the battery range. A hybrid with both known reads label,
            // [charging], battery, fuel, hint.
            if (combustionRemainingRange != null) {
                append(
                    stringProvider.string(
                        if (rangeUnit == MeasurementSystem.Imperial) R.string.acc_vehicle_tab_range_tile_value_fuel_range_miles else R.string.acc_vehicle_tab_range_tile_value_fuel_range_km,
                        combustionRemainingRange.toUnit(rangeUnit, true),
                    ),
                )
                append(". ")
            }
            // The details hint always closes the description, so an all-null call still gives
            // label plus hint.
            append(stringProvider.string(R.string.acc_common_hint_details))
        }
    }

    /**
     * Maps one combustion engine to its half of the tile. isCharging here is the electric side's
     * charging flag and only affects colours; the fuel level and range still come from the
     * combustion engine.
     */
    private fun combustionViewState(
        isCharging: Boolean,
        status: CombustionEngineStatus,
        rangeUnit: MeasurementSystem,
    ): CombustionRangeViewState {
        // run makes the engine the receiver, so remainingRange and
        // currentStateOfChargeInPercentage below are the engine's own values.
        return status.combustionEngine.run {
            CombustionRangeViewState(
                fuelLevel = currentStateOfChargeInPercentage,
                fuelTrackColor =
                if (isCharging) {
                    ColorReference.fromReference(
                        VwdColors::rangeSliderTrackCharging,
                    )
                } else {
                    ColorReference.fromReference(
                        VwdColors::rangeSliderTrackDefault,
                    )
                },
                fuelCurrentLevelTrackColor =
                if (isCharging) {
                    ColorReference.fromReference(
                        RangeSliderActiveTrackChargingCombustionProperty,
                    )
                } else if (isBatteryLow(this)
                ) {
                    ColorReference.fromReference(
                        RangeSliderActiveTrackCriticalProperty,
                    )
                } else {
                    ColorReference.fromReference(
                        RangeSliderActiveTrackDefaultProperty,
                    )
                },
                remainingRange = remainingRangeText(this, rangeUnit),
                remainingRangeUnit =
                if (remainingRange == null) {
                    TextResource.fromPlainText(
                        "",
                    )
                } else {
                    TextResource.fromStringId(
                        getDistanceUnitRes(rangeUnit),
                    )
                },
                remainingRangeColor = rangeColor(this, isCharging),
                fuelStatusMessage =
                RangeText.ResizableTruncated(
                    engineLabelText(this, remainingRange == null),
                ),
                fuelStatusMessageColor =
                if (isCharging) {
                    ColorReference.fromReference(
                        VwdColors::rangeTileTextCharging,
                    )
                } else {
                    ColorReference.fromReference(
                        VwdColors::onSurfaceSecondary,
                    )
                },
            )
        }
    }

    /**
     * Maps the electric engine to its half of the tile: level, track and marker colours,
     * charge-mode icon, range and a status line chosen by charging state. isCharging comes from
     * the caller (isCharging for hybrids, isPowering for pure electric), and the charging status's
     * own flags are read as well.
     */
    private fun electricViewState(
        status: ElectricEngineStatus,
        rangeUnit: MeasurementSystem,
        isCharging: Boolean,
    ): ElectricRangeViewState {
        return status.electricEngine.run {
            // Calculate the visible state of the chargeModeSelection function
            val currentStateOfCharge = status.electricEngine.currentStateOfChargeInPercentage
            // A missing charge-mode setting is treated as ChargeMode.Invalid, which later keeps
            // the "waiting" branch from matching.
            val chargeModeSettings: ChargeModeSettings? = status.chargeModeSettings
            val preferredChargeMode: ChargeMode = chargeModeSettings?.preferredChargeMode ?: ChargeMode.Invalid
            val chargingStatus = status.chargingStatus
            // The final true argument is passed to the state mapper as given. Its result is used
            // only for the icon and its two visibility flags.
            val chargeModeSelection =
                chargingInfoStateMapper.getChargeModeSelectionState(
                    status.chargeModeSettings,
                    chargingStatus,
                    preferredChargeMode,
                    true,
                )

            // The icon shows only when it is visible and also visible on the vehicle tab;
            // otherwise the tile has no charge-mode icon.
            val visibleIconLabel = if (chargeModeSelection.isVisible && chargeModeSelection.isVisibleOnVehicleTab) {
                chargeModeSelection.icon
            } else {
                null
            }

            // Get the target SoC information
            val (hasTargetSoc, targetSocValue) =
                when (val targetSoc = status.targetSoc) {
                    is TargetSocStatus.Available -> {
                        // A target below 100 counts as a real target to draw in the track. A
                        // target of 100 still passes its value on, for the marker colour and
                        // targetSoc, but hasTargetSoc is false. For example, a target of 80 gives
                        // (true, 80) and 100 gives (false, 100).
                        Pair(targetSoc.value < 100, targetSoc.value)
                    }

                    TargetSocStatus.NotAvailable -> {
                        Pair(false, null)
                    }
                }
            // Colour of the target marker: critical-charging while charging, otherwise surface
            // once the SoC has reached the target, otherwise surfaceSecondary. For example, SoC 85
            // with target 80 gives surface, and SoC 70 gives surfaceSecondary. A null SoC or
            // target never counts as reached.
            val socLevelColor =
                when {
                    isCharging ->
                        ColorReference.fromReference(
                            RangeSliderActiveTrackCriticalChargingProperty,
                        )

                    currentStateOfCharge != null && targetSocValue != null && currentStateOfCharge >= targetSocValue ->
                        ColorReference.fromReference(
                            VwdColors::surface,
                        )

                    else ->
                        ColorReference.fromReference(
                            VwdColors::surfaceSecondary,
                        )
                }

            // Border of the target marker: one foreground while charging and the active foreground
            // otherwise.
            val socTextColor =
                if (isCharging) {
                    ColorReference.fromReference(
                        VwdColors::vehicleTabTileForeground,
                    )
                } else {
                    ColorReference.fromReference(
                        VwdColors::vehicleTabTileForegroundActive,
                    )
                }

            val charging = status.chargingStatus
            val preferredChargeModeInner: ChargeMode = status.chargeModeSettings?.preferredChargeMode ?: ChargeMode.Invalid
            val stringProvider = stringProvider
            // The calibration label is always fetched but is only shown when the status reports
            // calibration charging.
            val calibrationText = stringProvider.string(R.string.LFP_calibration_charging_label)

            // Remaining charge time as text: null or non-positive minutes give null. At one hour
            // or more it is "h:mm" in the hours string; under an hour it is the bare minutes in
            // the minutes string. For example, 135 gives hours 2 and minutes 135-120=15, so
            // "2:15"; 45 gives hours 0 and the minutes string with 45.
            val chargingTimeText = charging?.remainingChargingTimeMin?.let { remainingChargingTimeMin ->
                if (remainingChargingTimeMin <= 0) null else {
                    val hours = TimeUnit.MINUTES.toHours(remainingChargingTimeMin.toLong())
                    val minutes = remainingChargingTimeMin - TimeUnit.HOURS.toMinutes(hours)
                    if (hours > 0) {
                        stringProvider.string(
                            R.string.duration_hours,
                            "%01d:%02d".format(hours, minutes),
                        )
                    } else {
                        stringProvider.string(
                            R.string.duration_minutes,
                            minutes,
                        )
                    }
                }
            }
            val calibrationTextToDisplay = if (status.isCalibrationCharging) calibrationText else null
            // The percentage is left out of the status line when the range is unknown, matching
            // engineLabelText, which drops it in the same case.
            val currentStateOfChargeText = if (remainingRange == null) null else formatPercentage(status.electricEngine.currentStateOfChargeInPercentage)

            // The status line is the first match, top to bottom. With no charging status it is the
            // plain engine label (non). The parts of combined texts are joined with sep, a spaced
            // bullet.
            val socText =
                charging.run {
                    val non = RangeText.ResizableTruncated(engineLabelText(status.electricEngine, remainingRange == null))
                    val sep = " • "
                    when {
                        this == null ->
                            non

                        // Both the status's charging flag and the caller's isCharging must hold.
                        // Without a charge-time text it falls back to non even while charging. For
                        // example, calibration off, 62% and 95 minutes give "62% • " followed by
                        // the hours string with "1:35", scrolling as a marquee.
                        this.isCharging && isCharging ->
                            chargingTimeText?.run {
                                RangeText.Marquee(
                                    TextResource.fromPlainText(
                                        listOfNotNull(calibrationTextToDisplay, currentStateOfChargeText, chargingTimeText)
                                            .joinToString(sep),
                                    ),
                                )
                            } ?: non

                        // Shows "waiting" only when ready to charge, the preferred mode is set and
                        // not Manual, and the active mode is Timer. It is resizable rather than a
                        // marquee.
                        chargingState == ChargingStatus.ChargingState.ReadyForCharging && preferredChargeModeInner != ChargeMode.Manual && preferredChargeModeInner != ChargeMode.Invalid && chargeMode == ChargeMode.Timer ->
                            RangeText.Resizable(
                                TextResource.fromPlainText(
                                    listOfNotNull(
                                        stringProvider.string(R.string.common_waiting),
                                        currentStateOfChargeText,
                                    ).joinToString(sep),
                                ),
                            )

                        // Limit reached comes before the timer check below, so a reached limit
                        // always shows the limit text rather than the target text.
                        isStateOfChargeReached ->
                            RangeText.Marquee(
                                TextResource.fromPlainText(
                                    listOfNotNull(
                                        stringProvider.string(R.string.swipebutton_chargelimit_reached),
                                        currentStateOfChargeText,
                                    ).joinToString(sep),
                                ),
                            )

                        // With a preferred timer and a ready car, the plain label stays while the
                        // SoC is below 100 and below the target (or no target is set). Otherwise
                        // "target reached" is shown. For example, 70 with target 80 gives non,
                        // while 80 with target 80, or 100, gives the reached text. A null SoC
                        // gives non.
                        preferredChargeModeInner == ChargeMode.Timer && isReadyForCharging ->
                            currentStateOfCharge?.let {
                                if (it < 100 && (targetSocValue == null || targetSocValue > it)) {
                                    non
                                } else {
                                    RangeText.Marquee(
                                        TextResource.fromPlainText(
                                            listOfNotNull(
                                                stringProvider.string(
                                                    R.string.swipebutton_target_charge_level_reached,
                                                ),
                                                currentStateOfChargeText,
                                            ).joinToString(sep),
                                        ),
                                    )
                                }
                            } ?: non

                        else ->
                            non
                    }
                }

            // batteryChargingLevel comes from the receiver engine's percentage and stays null when
            // that percentage is unknown.
            ElectricRangeViewState(
                batteryChargingLevel = currentStateOfChargeInPercentage,
                chargingTrackColor =
                if (isCharging) {
                    ColorReference.fromReference(
                        VwdColors::rangeSliderTrackCharging,
                    )
                } else {
                    ColorReference.fromReference(
                        VwdColors::rangeSliderTrackDefault,
                    )
                },
                chargingCurrentLevelTrackColor =
                if ((isCharging && status.isSyncing && isBatteryLow(this))
                ) {
                    ColorReference.fromReference(
                        VwdColors::rangeSliderActiveTrackCriticalCharging,
                    )
                } else if (isCharging
                ) {
                    ColorReference.fromReference(
                        VwdColors::rangeTileIconCharging,
                    )
                } else if (isBatteryLow(this)
                ) {
                    ColorReference.fromReference(
                        VwdColors::rangeSliderActiveTrackCritical,
                    )
                } else {
                    ColorReference.fromReference(
                        VwdColors::rangeSliderActiveTrackDefault,
                    )
                },
                chargeModeIcon = visibleIconLabel,
                chargeModeIconColor =
                status.chargingStatus?.run {
                    if (status.chargingStatus?.isCharging == true) {
                        ColorReference.fromReference(
                            VwdColors::rangeTileIconCharging,
                        )
                    } else if (isBatteryLow(status.electricEngine)) {
                        ColorReference.fromReference(
                            RangeTileIconCriticalProperty,
                        )
                    } else {
                        ColorReference.fromReference(
                            RangeTileIconDefaultProperty,
                        )
                    }
                } ?: run {
                    if (isBatteryLow(this)) {
                        ColorReference.fromReference(
                            RangeTileIconCriticalProperty,
                        )
                    } else {
                        ColorReference.fromReference(
                            RangeTileIconDefaultProperty,
                        )
                    }
                },
                remainingRange = remainingRangeText(this, rangeUnit),
                remainingRangeUnit =
                if (remainingRange == null) {
                    TextResource.fromPlainText(
                        "",
                    )
                } else {
                    TextResource.fromStringId(
                        getDistanceUnitRes(rangeUnit),
                    )
                },
                remainingRangeColor = rangeColor(this, isCharging),
                chargingStatusMessage = socText,
                chargingStatusMessageColor =
                if (isCharging) {
                    ColorReference.fromReference(
                        VwdColors::rangeTileTextCharging,
                    )
                } else {
                    ColorReference.fromReference(
                        VwdColors::onSurfaceSecondary,
                    )
                },
                shouldShowTargetSocInRangeTrack = hasTargetSoc && isTargetSocOnRangeTileEnabled(),
                targetSoc = targetSocValue ?: 0,
                targetSocColor = socLevelColor,
                targetSocColorBorder = socTextColor,
            )
        }
    }

    /**
     * Stateless helpers shared by both engine mappings; they read only the engine passed in.
     */
    companion object {
        /**
         * A float threshold compared with the whole-number percentage, so exactly 20% counts as
         * low.
         */
        private const val LOW_BATTERY_THRESHOLD_PERCENT = 20f

        /** The dashes DisabledRangeText shows in place of a range. */
        private const val DISABLED_RANGE_TEXT = "––"

        /**
         * A known range is converted to the chosen unit. An unknown one is handed to fromDistance
         * as null with the formatted percentage as extra, which may itself be null.
         */
        private fun remainingRangeText(
            engine: RangeStatus.Engine,
            rangeUnit: MeasurementSystem,
        ): TextResource =
            if (engine.remainingRange == null) {
                TextResource.fromPlainText(
                    rangeUnit.fromDistance(
                        null,
                        true,
                        extra = formatPercentage(engine.currentStateOfChargeInPercentage),
                    ),
                )
            } else {
                TextResource.fromPlainText(
                    engine.remainingRange.toUnit(rangeUnit, true),
                )
            }

        /**
         * Range text colour: the charging colour first, then critical at 20% or below, otherwise
         * onSurface.
         */
        private fun rangeColor(
            engine: RangeStatus.Engine,
            isCharging: Boolean,
        ) = if (isCharging) {
            ColorReference.fromReference(
                VwdColors::rangeTileTextCharging,
            )
        } else if (isBatteryLow(engine)) {
            ColorReference.fromReference(
                VwdColors::rangeTileIconCritical,
            )
        } else {
            ColorReference.fromReference(
                VwdColors::onSurface,
            )
        }

        /**
         * Appends a percent sign, so 45 becomes "45%". Null stays null, which lets listOfNotNull
         * callers drop it.
         */
        private fun formatPercentage(integer: Int?) = integer?.let { "$it%" }

        /**
         * Converts the percentage to Int and tests it against the threshold: 20 is low and 21 is
         * not. A null percentage yields null, and "== true" makes that false.
         */
        private fun isBatteryLow(engine: RangeStatus.Engine) = engine.currentStateOfChargeInPercentage?.toInt()?.let {
            it <= LOW_BATTERY_THRESHOLD_PERCENT
        } == true
    }
}
