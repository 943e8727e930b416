package com.daldazo.ui.vehicle.main.composable.range

import app.theme.colorprops.RangeSliderActiveTrackChargingColor
import app.theme.colorprops.RangeSliderActiveTrackChargingCombustionProperty
import app.theme.colorprops.RangeSliderActiveTrackCriticalChargingProperty
import app.theme.colorprops.RangeSliderActiveTrackCriticalColor
import app.theme.colorprops.RangeSliderActiveTrackCriticalProperty
import app.theme.colorprops.RangeSliderActiveTrackDefaultColorB
import app.theme.colorprops.RangeSliderActiveTrackDefaultProperty
import colorprops.RangeSliderActiveTrackSyncingCriticalColor
import app.theme.colorprops.RangeSliderTrackChargingColor
import app.theme.colorprops.RangeSliderTrackDefaultColor
import app.theme.colorprops.RangeTileIconChargingColorProperty
import app.theme.colorprops.RangeTileIconCriticalProperty
import app.theme.colorprops.RangeTileIconDefaultProperty
import app.theme.colorprops.RangeTileSecondaryTextChargingColor
import app.theme.colorprops.RangeTileSecondaryTextDefaultColorB
import app.theme.colorprops.RangeTileTextChargingColorF
import app.theme.colorprops.RangeTileTextCriticalColor
import app.theme.colorprops.RangeTileTextDefaultColorB
import app.theme.colorprops.SurfaceColorProperty
import app.theme.colorprops.SurfaceSecondaryColorProperty
import app.theme.colorprops.VehicleTabTileForegroundActiveColor
import app.theme.colorprops.VehicleTabTileForegroundColor
import com.daldazo.common.translations.R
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
 * Maps a vehicle range status and measurement system to the view state of the range tile,
 * including its spoken content description.
 */
class VehicleRangeStatusMapper(
    val chargingInfoStateMapper: ChargingInfoStateMapper,
    val stringProvider: StringProvider,
    val isTargetSocOnRangeTileEnabled: () -> Boolean,
) {

    /**
     * Hybrid vehicles are decided mainly by the electric side. Combinations that don't fit are
     * logged and mapped from the electric part alone.
     */
    fun asViewState(
        status: VehicleRangeStatus,
        rangeUnit: MeasurementSystem,
    ): VehicleRangeViewState {
        return when (status) {

            is VehicleRangeStatus.HybridVehicleRange -> {
                when (val electric = status.electricRange) {

                    is VehicleRangeStatus.DisabledByUser -> {
                        when (val combustion = status.combustionRange) {
                            is VehicleRangeStatus.CombustionVehicleRange -> {
                                VehicleRangeViewState.Hybrid(
                                    primary = disabledElectricRange,
                                    secondary = combustionViewState(false, combustion.combustionEngineStatus, rangeUnit),
                                    isCharging = false,
                                    showSeldeLiaLink = electric.userDisablingAllowed,
                                    hideSeldeLiaMessageIcon = true,
                                    contentDescription = rangeDescription(
                                        isCharging = false,
                                        rangeUnit = rangeUnit,
                                        electricRemainingRange = null,
                                        combustionRemainingRange = combustion.combustionEngineStatus.combustionEngine.remainingRange,
                                    ),
                                )
                            }

                            is VehicleRangeStatus.NotAvailable -> {
                                VehicleRangeViewState.NotAvailable(contentDescription = notAvailableText())
                            }

                            else -> {
                                Timber.w(IllegalStateException("Unexpected hybrid state: $electric, $combustion"))
                                // The warning is logged and the tile falls back to the electric
                                // part alone. Here that part is DisabledByUser, so the
                                // DisabledByUser branch maps it.
                                asViewState(electric, rangeUnit)
                            }
                        }
                    }

                    is VehicleRangeStatus.ElectricVehicleRange -> {
                        when (val combustion = status.combustionRange) {
                            is VehicleRangeStatus.CombustionVehicleRange -> {
                                // Charging is shown only when the status says so and the electric
                                // side is disabled neither by license nor by service. A missing
                                // charging status counts as not charging.
                                val isCharging = electric.electricEngineStatus.chargingStatus?.isCharging == true &&
                                    !electric.isDisabledByLicense && !electric.isDisabledByService
                                VehicleRangeViewState.Hybrid(
                                    primary = if (electric.isDisabledByService && combustion.isDisabledByService) disabledElectricRange else electricViewState(electric.electricEngineStatus, rangeUnit, isCharging),
                                    secondary = if (combustion.isDisabledByService) {
                                        getDisabledCombustionRangeViewState(combustion.combustionEngineStatus.combustionEngine)
                                    } else {
                                        combustionViewState(isCharging, combustion.combustionEngineStatus, rangeUnit)
                                    },
                                    isCharging = isCharging,
                                    hideSeldeLiaMessageIcon = electric.isDisabledByService,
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
                                VehicleRangeViewState.NotAvailable(contentDescription = notAvailableText())
                            }

                            else -> {
                                Timber.w(IllegalStateException("Unexpected hybrid state: $electric, $combustion"))
                                // The unexpected combustion part is ignored and the electric part
                                // is mapped as an electric-only vehicle.
                                asViewState(electric, rangeUnit)
                            }
                        }
                    }

                    is VehicleRangeStatus.NotAvailable -> {
                        VehicleRangeViewState.NotAvailable(contentDescription = notAvailableText())
                    }

                    else -> {
                        // A combustion side that is not available makes the whole hybrid tile not
                        // available, whatever the electric side holds.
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
                // An electric-only vehicle uses isPowering rather than isCharging. It is passed on
                // as the charging flag for colours, label and spoken text, and a license block
                // forces it to false.
                val isPowering = status.electricEngineStatus.chargingStatus?.isPowering == true && !status.isDisabledByLicense
                VehicleRangeViewState.Electric(
                    state = electricViewState(status.electricEngineStatus, rangeUnit, isPowering),
                    isPowering = isPowering,
                    isDisabledByLicense = status.isDisabledByLicense,
                    showSeldeLiaLink = status.electricEngineStatus.electricEngine.remainingRange == null,
                    hideSeldeLiaMessageIcon = status.isDataSavingModeActive,
                    contentDescription = rangeDescription(
                        isCharging = isPowering,
                        rangeUnit = rangeUnit,
                        electricRemainingRange = status.electricEngineStatus.electricEngine.remainingRange,
                        combustionRemainingRange = null,
                    ),
                    disabledChargingTypeText = TextResource.fromStringId(
                        status.electricEngineStatus.electricEngine.type.getResourceId(),
                    ),
                )
            }

            is VehicleRangeStatus.CombustionVehicleRange -> {
                VehicleRangeViewState.Combustion(
                    state = combustionViewState(false, status.combustionEngineStatus, rangeUnit),
                    contentDescription = rangeDescription(
                        isCharging = false,
                        rangeUnit = rangeUnit,
                        electricRemainingRange = null,
                        combustionRemainingRange = status.combustionEngineStatus.combustionEngine.remainingRange,
                    ),
                )
            }

            is VehicleRangeStatus.BiFuelVehicleRange -> {
                // Both engines use the fuel range strings. An engine with no known range is left
                // out of the spoken text.
                val primaryRemainingRange = status.combustionPrimaryEngineStatus.combustionEngine.remainingRange
                val secondaryRemainingRange = status.combustionSecondaryEngineStatus.combustionEngine.remainingRange
                VehicleRangeViewState.BiFuel(
                    primary = combustionViewState(false, status.combustionPrimaryEngineStatus, rangeUnit),
                    secondary = combustionViewState(false, status.combustionSecondaryEngineStatus, rangeUnit),
                    contentDescription = buildString {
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
                        if (secondaryRemainingRange != null) {
                            append(
                                stringProvider.string(
                                    if (rangeUnit == MeasurementSystem.Imperial) R.string.acc_vehicle_tab_range_tile_value_fuel_range_miles else R.string.acc_vehicle_tab_range_tile_value_fuel_range_km,
                                    secondaryRemainingRange.toUnit(rangeUnit, true),
                                ),
                            )
                            append(". ")
                        }
                        append(stringProvider.string(R.string.acc_common_hint_details))
                    },
                )
            }

            is VehicleRangeStatus.DisabledByLicense -> {
                VehicleRangeViewState.DisabledByLicense(
                    disabledChargingTypeText = TextResource.fromStringId(status.engineType.getResourceId()),
                    contentDescription = notAvailableText(),
                )
            }

            is VehicleRangeStatus.DisabledByUser -> {
                VehicleRangeViewState.DisabledByUser(
                    disabledChargingTypeText = TextResource.fromStringId(status.engineType.getResourceId()),
                    showSeldeLiaLink = status.userDisablingAllowed,
                    contentDescription = notAvailableText(),
                )
            }

            is VehicleRangeStatus.NotAvailable -> {
                VehicleRangeViewState.NotAvailable(contentDescription = notAvailableText())
            }
        }
    }

    /**
     * Builds the engine type name followed by its percentage, for example "<type> 45%". The
     * percentage is left out when the range is unknown or the percentage is null, leaving only the
     * type name.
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
     * Spoken text for a tile without data: label, zero value and details hint, joined by ". ".
     */
    private fun notAvailableText() = stringProvider.string(R.string.acc_vehicle_tab_range_tile_label) + ". " +
            stringProvider.string(R.string.acc_vehicle_tab_range_tile_value_zero) + ". " +
            stringProvider.string(R.string.acc_common_hint_details)

    /**
     * The spoken text always starts with the tile label and ends with the details hint. A charging
     * notice, electric range and fuel range appear in that order, each followed by ". ". Null
     * ranges are left out.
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
            if (isCharging) {
                append(stringProvider.string(R.string.acc_vehicle_tab_range_tile_value_battery_currently_charging))
                append(". ")
            }
            if (electricRemainingRange != null) {
                append(
                    stringProvider.string(
                        if (rangeUnit == MeasurementSystem.Imperial) R.string.acc_vehicle_tab_range_tile_value_battery_range_miles else R.string.acc_vehicle_tab_range_tile_value_battery_range_km,
                        electricRemainingRange.toUnit(rangeUnit, true),
                    ),
                )
                append(". ")
            }
            if (combustionRemainingRange != null) {
                append(
                    stringProvider.string(
                        if (rangeUnit == MeasurementSystem.Imperial) R.string.acc_vehicle_tab_range_tile_value_fuel_range_miles else R.string.acc_vehicle_tab_range_tile_value_fuel_range_km,
                        combustionRemainingRange.toUnit(rangeUnit, true),
                    ),
                )
                append(". ")
            }
            append(stringProvider.string(R.string.acc_common_hint_details))
        }
    }

    private fun combustionViewState(
        isCharging: Boolean,
        status: CombustionEngineStatus,
        rangeUnit: MeasurementSystem,
    ): CombustionRangeViewState {
        // The charging flag only changes colours here. The hybrid case passes the electric side's
        // flag so the fuel gauge matches it.
        return status.combustionEngine.run {
            CombustionRangeViewState(
                currentStateOfChargeInPercentage = currentStateOfChargeInPercentage,
                trackColor =
                if (isCharging) {
                    ColorReference.fromReference(
                        RangeSliderTrackChargingColor,
                    )
                } else {
                    ColorReference.fromReference(
                        RangeSliderTrackDefaultColor,
                    )
                },
                currentLevelTrackColor =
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
                remainingRangeText = remainingRangeText(this, rangeUnit),
                rangeUnit =
                if (remainingRange == null) {
                    TextResource.fromPlainText(
                        "",
                    )
                } else {
                    TextResource.fromStringId(
                        getDistanceUnitRes(rangeUnit),
                    )
                },
                rangeColor = rangeColor(this, isCharging),
                socText =
                RangeText.ResizableTruncated(
                    engineLabelText(this, remainingRange == null),
                ),
                unitColor =
                if (isCharging) {
                    ColorReference.fromReference(
                        RangeTileSecondaryTextChargingColor,
                    )
                } else {
                    ColorReference.fromReference(
                        RangeTileSecondaryTextDefaultColorB,
                    )
                },
            )
        }
    }

    private fun electricViewState(
        status: ElectricEngineStatus,
        rangeUnit: MeasurementSystem,
        isCharging: Boolean,
    ): ElectricRangeViewState {
        return status.electricEngine.run {
            // Calculate the visible state of the chargeModeSelection function
            val currentStateOfCharge = status.electricEngine.currentStateOfChargeInPercentage
            val chargeModeSettings: ChargeModeSettings? = status.chargeModeSettings
            val preferredChargeMode: ChargeMode = chargeModeSettings?.preferredChargeMode ?: ChargeMode.Invalid
            val chargingStatus = status.chargingStatus
            val chargeModeSelection =
                chargingInfoStateMapper.getChargeModeSelectionState(
                    status.chargeModeSettings,
                    chargingStatus,
                    preferredChargeMode,
                    showConditionsLink = true,
                )

            // The charge mode icon appears only when the selection is visible and also marked
            // visible on the vehicle tab.
            val visibleIconLabel = if (chargeModeSelection.isVisible && chargeModeSelection.isVisibleOnVehicleTab) {
                chargeModeSelection.icon
            } else {
                null
            }

            // Get the target SoC information
            val (hasTargetSoc, targetSocValue) =
                when (val targetSoc = status.targetSoc) {
                    is TargetSocStatus.Available -> {
                        // A target of 100 counts as no limit, but the value is still kept for the
                        // comparisons below. For example, 80 gives (true, 80) and 100 gives
                        // (false, 100).
                        Pair(targetSoc.value < 100, targetSoc.value)
                    }

                    TargetSocStatus.NotAvailable -> {
                        Pair(false, null)
                    }
                }
            val socLevelColor =
                when {
                    isCharging ->
                        ColorReference.fromReference(
                            RangeSliderActiveTrackCriticalChargingProperty,
                        )

                    // The level colour changes once the charge is at or above the target. Both
                    // values must be known, and charging overrides this.
                    currentStateOfCharge != null && targetSocValue != null && currentStateOfCharge >= targetSocValue ->
                        ColorReference.fromReference(
                            SurfaceColorProperty,
                        )

                    else ->
                        ColorReference.fromReference(
                            SurfaceSecondaryColorProperty,
                        )
                }

            val socTextColor =
                if (isCharging) {
                    ColorReference.fromReference(
                        VehicleTabTileForegroundColor,
                    )
                } else {
                    ColorReference.fromReference(
                        VehicleTabTileForegroundActiveColor,
                    )
                }

            val charging = status.chargingStatus
            val preferredChargeModeInner: ChargeMode = status.chargeModeSettings?.preferredChargeMode ?: ChargeMode.Invalid
            val stringProvider = stringProvider
            val calibrationText = stringProvider.string(R.string.LFP_calibration_charging_label)

            // A missing, zero or negative remaining time gives no text. Otherwise it is split into
            // whole hours and leftover minutes, with minutes padded to two digits. For example,
            // 125 gives "2:05" in the hours string and 45 gives 45 in the minutes string.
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
            // Hidden when the range is unknown, matching engineLabelText, because the range text
            // then carries the percentage instead.
            val currentStateOfChargeText = if (remainingRange == null) null else formatPercentage(status.electricEngine.currentStateOfChargeInPercentage)

            // Branches are tried in order and the first match wins. With no charging status, the
            // plain engine label is shown. While charging, charging time is shown only if it is
            // known. Then come waiting on a timer, limit reached, and target reached on a timer.
            // Anything else falls back to the plain engine label.
            val socText =
                charging.run {
                    val non = RangeText.ResizableTruncated(engineLabelText(status.electricEngine, remainingRange == null))
                    val sep = " • "
                    when {
                        this == null ->
                            non

                        // Inside run, the unqualified isCharging is the function parameter, so the
                        // status must report charging and the caller's flag must also be true. For
                        // an electric-only vehicle that flag is isPowering. If no charging time is
                        // known, the plain label is used instead of a marquee.
                        this.isCharging && isCharging ->
                            chargingTimeText?.run {
                                RangeText.Marquee(
                                    TextResource.fromPlainText(
                                        listOfNotNull(calibrationTextToDisplay, currentStateOfChargeText, chargingTimeText)
                                            .joinToString(sep),
                                    ),
                                )
                            } ?: non

                        // Waiting is shown only for a timer charge that is ready to start while
                        // the preferred mode is neither Manual nor Invalid. A manual or unset
                        // preference falls through to the later branches.
                        chargingState == ChargingStatus.ChargingState.ReadyForCharging && preferredChargeModeInner != ChargeMode.Manual && preferredChargeModeInner != ChargeMode.Invalid && chargeMode == ChargeMode.Timer ->
                            RangeText.Resizable(
                                TextResource.fromPlainText(
                                    listOfNotNull(
                                        stringProvider.string(R.string.common_waiting),
                                        currentStateOfChargeText,
                                    ).joinToString(sep),
                                ),
                            )

                        isStateOfChargeReached ->
                            RangeText.Marquee(
                                TextResource.fromPlainText(
                                    listOfNotNull(
                                        stringProvider.string(R.string.swipebutton_chargelimit_reached),
                                        currentStateOfChargeText,
                                    ).joinToString(sep),
                                ),
                            )

                        // Target reached is shown only when the charge is 100 or at or above the
                        // target. For example, 80 with a target of 80 shows it, 70 with a target
                        // of 80 shows the plain label, and 90 with no target also shows the plain
                        // label. An unknown charge level falls back to the plain label.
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

            ElectricRangeViewState(
                currentStateOfChargeInPercentage = currentStateOfChargeInPercentage,
                trackColor =
                if (isCharging) {
                    ColorReference.fromReference(
                        RangeSliderTrackChargingColor,
                    )
                } else {
                    ColorReference.fromReference(
                        RangeSliderTrackDefaultColor,
                    )
                },
                currentLevelTrackColor =
                if ((isCharging && status.isSyncing && isBatteryLow(this))
                ) {
                    ColorReference.fromReference(
                        RangeSliderActiveTrackSyncingCriticalColor,
                    )
                } else if (isCharging
                ) {
                    ColorReference.fromReference(
                        RangeSliderActiveTrackChargingColor,
                    )
                } else if (isBatteryLow(this)
                ) {
                    ColorReference.fromReference(
                        RangeSliderActiveTrackCriticalColor,
                    )
                } else {
                    ColorReference.fromReference(
                        RangeSliderActiveTrackDefaultColorB,
                    )
                },
                chargeModeIconId = visibleIconLabel,
                chargeModeIconColor =
                status.chargingStatus?.run {
                    if (status.chargingStatus?.isCharging == true) {
                        ColorReference.fromReference(
                            RangeTileIconChargingColorProperty,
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
                remainingRangeText = remainingRangeText(this, rangeUnit),
                rangeUnit =
                if (remainingRange == null) {
                    TextResource.fromPlainText(
                        "",
                    )
                } else {
                    TextResource.fromStringId(
                        getDistanceUnitRes(rangeUnit),
                    )
                },
                rangeColor = rangeColor(this, isCharging),
                socText = socText,
                unitColor =
                if (isCharging) {
                    ColorReference.fromReference(
                        RangeTileSecondaryTextChargingColor,
                    )
                } else {
                    ColorReference.fromReference(
                        RangeTileSecondaryTextDefaultColorB,
                    )
                },
                hasTargetSocLimit = hasTargetSoc && isTargetSocOnRangeTileEnabled(),
                targetSoc = targetSocValue ?: 0,
                socLevelColor = socLevelColor,
                socTextColor = socTextColor,
            )
        }
    }

    companion object {
        private const val LOW_BATTERY_THRESHOLD_PERCENT = 20f

        private fun remainingRangeText(
            engine: RangeStatus.Engine,
            rangeUnit: MeasurementSystem,
        ): TextResource =
            if (engine.remainingRange == null) {
                // With no range, the percentage is passed as the extra text, so the tile still
                // shows a charge level.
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
         * Charging wins over low battery, so a low battery that is charging gets the charging text
         * colour.
         */
        private fun rangeColor(
            engine: RangeStatus.Engine,
            isCharging: Boolean,
        ) = if (isCharging) {
            ColorReference.fromReference(
                RangeTileTextChargingColorF,
            )
        } else if (isBatteryLow(engine)) {
            ColorReference.fromReference(
                RangeTileTextCriticalColor,
            )
        } else {
            ColorReference.fromReference(
                RangeTileTextDefaultColorB,
            )
        }

        /**
         * For example, 45 gives "45%" and null stays null.
         */
        private fun formatPercentage(integer: Int?) = integer?.let { "$it%" }

        /**
         * A charge of 20 or less counts as low. For example, 20 is low and 21 is not. An unknown
         * percentage never counts as low.
         */
        private fun isBatteryLow(engine: RangeStatus.Engine) = engine.currentStateOfChargeInPercentage?.toInt()?.let {
            it <= LOW_BATTERY_THRESHOLD_PERCENT
        } == true
    }
}
