/*
 * Turns raw vehicle and widget inputs into an AppWidgetState for a Glance app widget, and provides
 * composable helpers that pick colors and footer text from charging and fuel values. map first
 * resolves errorKey to an ErrorType. A handled error yields an ErrorState that carries only a
 * message resource and the widget height. Anything else yields a SuccessState built from converted
 * ranges, fuel-level boxes, providers and drawables. The composable helpers read the theme and
 * LocalContext, so they can only run during composition, while map and isCombustion are plain
 * functions.
 */
package com.daldazo.appwidget.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.LocalContext
import androidx.glance.layout.Alignment
import com.daldazo.appwidget.domain.AppWidgetVehicleType
import com.daldazo.common.translations.R as CommonTranslationsR
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.appwidget.AppWidgetState.ErrorType
import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.getResourceId
import com.daldazo.lib.ui.utils.extensions.fromKmPerHour
import com.daldazo.lorvenia.resources.theme.VwdTheme
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

object AppWidgetMapper {
    /**
     * Used only by bottomText for charging durations under 24 hours, where the hours and minutes
     * fit into a LocalTime.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Any ErrorType without a case here, or no match at all, falls through to the success branch,
     * which does all the range, fuel and title work.
     */
    fun map(
        vin: String,
        vehicleName: String?,
        model: String?,
        electricRange: Int,
        combustionRange: Int,
        battery: Int?,
        fuelPercentage: Int?,
        measurementSystem: MeasurementSystem,
        isChargingSyncing: Boolean,
        isCharging: Boolean?,
        chargingRemainingTime: Int?,
        errorKey: String?,
        isLoading: Boolean,
        vehicleImage: String,
        vehicleType: AppWidgetVehicleType,
        showVehicleName: Boolean,
        showFuelPercentages: Boolean,
        rangeSecondaryEngine: Int,
        secondaryFuelPercentage: Int?,
        widgetHeight: Float,
        secondaryEngineType: Vehicle.EngineType?,
        engineType: Vehicle.EngineType?
    ): AppWidgetState {
        // Picks the first entry, in declaration order, whose StringValueEnum value equals
        // errorKey; an entry that is not a StringValueEnum compares errorKey with itself and so
        // matches any key.
        val errorType = ErrorType.entries.firstOrNull {
            val comparedValue = (it as? StringValueEnum)?.value ?: errorKey
            comparedValue == errorKey
        }

        return when (errorType) {
            ErrorType.NotAuthenticated -> AppWidgetState.ErrorState(
                errorMessageResId = CommonTranslationsR.string.widget_notification_notloggedin,
                widgetHeight = widgetHeight
            )

            ErrorType.NotEnrolled -> AppWidgetState.ErrorState(
                errorMessageResId = CommonTranslationsR.string.widget_notification_notconnected,
                widgetHeight = widgetHeight
            )

            ErrorType.NotAvailable -> AppWidgetState.ErrorState(
                errorMessageResId = CommonTranslationsR.string.widget_notification_notavailable,
                widgetHeight = widgetHeight
            )

            ErrorType.OfflineMode -> AppWidgetState.ErrorState(
                errorMessageResId = CommonTranslationsR.string.widget_notification_offlinemode,
                widgetHeight = widgetHeight
            )

            ErrorType.NoChargingOrFuelData -> AppWidgetState.ErrorState(
                errorMessageResId = CommonTranslationsR.string.widget_notification_nochargingdata,
                widgetHeight = widgetHeight
            )

            ErrorType.NoVehicleActivated -> AppWidgetState.ErrorState(
                errorMessageResId = CommonTranslationsR.string.widget_notification_no_vehicle_activated,
                widgetHeight = widgetHeight
            )

            ErrorType.DataSavingMode -> AppWidgetState.ErrorState(
                errorMessageResId = CommonTranslationsR.string.widget_notification_datasavingmode,
                widgetHeight = widgetHeight
            )

            else -> {
                // A null charging flag counts as not charging everywhere below, including the
                // backgrounds and every provider.
                val charging = isCharging ?: false

                // Total range exists only for Hybrid and ByFuel; other types get null. Example: a
                // Hybrid with electricRange 120 and combustionRange 300 passes the sum 420 once
                // through fromKmPerHour, instead of adding two converted values.
                val range: String? = when (vehicleType) {
                    AppWidgetVehicleType.Hybrid -> measurementSystem.fromKmPerHour(electricRange + combustionRange).toString()
                    AppWidgetVehicleType.ByFuel -> measurementSystem.fromKmPerHour(combustionRange + rangeSecondaryEngine).toString()
                    else -> null
                }
                // Bottom alignment is dropped only when fuel percentages are hidden on a Hybrid or
                // ByFuel widget; every other combination, including all other vehicle types, stays
                // bottom-aligned.
                val shouldAlignToBottom =
                    !(!showFuelPercentages && (vehicleType == AppWidgetVehicleType.Hybrid || vehicleType == AppWidgetVehicleType.ByFuel))
                val verticalAlignment =
                    if (shouldAlignToBottom) Alignment.Vertical.Bottom else Alignment.Vertical.CenterVertically
                // Mutable boxes hold the two fuel levels, so the swap below can exchange them
                // before the same boxes are handed to both the level and the percentage providers.
                val primaryFuelPercentage = Ref.ObjectRef<Int?>().apply { element = fuelPercentage }
                val secondaryFuelPercentageRef = Ref.ObjectRef<Int?>().apply { element = secondaryFuelPercentage }

                // A combustion secondary engine swaps which fuel level is shown as primary
                if (isCombustion(secondaryEngineType)) {
                    // Example: fuelPercentage 70 and secondaryFuelPercentage 40 with a Diesel
                    // secondary engine make the primary box 40 and the secondary box 70.
                    primaryFuelPercentage.element = secondaryFuelPercentage
                    secondaryFuelPercentageRef.element = fuelPercentage
                }

                // The battery provider shows the fuel level for a combustion primary engine and
                // the battery otherwise, and a null engineType counts as non-combustion;
                // ChargingTimeProvider below still receives the raw battery value.
                val mainchargeLevel = if (isCombustion(engineType)) {
                    fuelPercentage
                }else{
                    battery
                }

                // A name equal to the VIN is treated as unset, so the code falls back to a
                // non-blank model and then to the VIN. A non-null blank name that differs from the
                // VIN is still used as it is.
                val vehicleTitle = when {
                    vehicleName != null && vehicleName != vin -> vehicleName
                    !model.isNullOrBlank() -> model
                    else -> vin
                }

                // Per-engine ranges are converted separately and passed for every vehicle type,
                // even when totalRangeText is null.
                val formattedElectricRange = measurementSystem.fromKmPerHour(electricRange).toString()
                val formattedCombustionRange = measurementSystem.fromKmPerHour(combustionRange).toString()
                val formattedRangeSecondaryEngine =
                    measurementSystem.fromKmPerHour(rangeSecondaryEngine).toString()

                // While charging, both the widget background and the fallback car image switch to
                // their dark variants.
                val background = if (charging) R.drawable.dark_background else R.drawable.background
                val vehicleImageFallback =
                    if (charging) com.daldazo.lorvenia.common.resources.R.drawable.image_car_34view_ondark
                    else com.daldazo.lorvenia.common.resources.R.drawable.image_car_34view

                AppWidgetState.SuccessState(
                    vehicleTitle = vehicleTitle,
                    totalRangeText = range,
                    electricRangeText = formattedElectricRange,
                    combustionRangeText = formattedCombustionRange,
                    secondaryCombustionRangeText = formattedRangeSecondaryEngine,
                    rangeFormatter = RangeFormatter(measurementSystem),
                    batteryLevelProvider = BatteryLevelProvider(charging, mainchargeLevel),
                    primaryFuelLevelProvider = PrimaryFuelLevelProvider(
                        primaryFuelPercentage,
                        charging
                    ),
                    secondaryFuelLevelProvider = SecondaryFuelLevelProvider(
                        secondaryFuelPercentageRef,
                        charging
                    ),
                    chargingTimeProvider = ChargingTimeProvider(
                        isCharging = charging,
                        isChargingSyncing = isChargingSyncing,
                        remainingChargingTime = chargingRemainingTime,
                        batteryPercentage = battery
                    ),
                    primaryFuelPercentageProvider = PrimaryFuelPercentageProvider(
                        primaryFuelPercentage
                    ),
                    secondaryFuelPercentageProvider = SecondaryFuelPercentageProvider(
                        secondaryFuelPercentageRef
                    ),
                    chargingState = charging,
                    chargingStateProvider = ChargingStateProvider(charging),
                    image = background,
                    isLoading = isLoading,
                    vehicleImage = vehicleImage,
                    vehicleImageFallback = vehicleImageFallback,
                    vehicleType = vehicleType,
                    showVehicleName = showVehicleName,
                    isAlignToBottom = shouldAlignToBottom,
                    verticalAlignment = verticalAlignment,
                    widgetHeight = widgetHeight
                )
            }
        }
    }

    /**
     * Only Petrol, Diesel and Gasoline count; null and any other engine type return false.
     */
    fun isCombustion(engineType: Vehicle.EngineType?): Boolean =
        engineType == Vehicle.EngineType.Petrol || engineType == Vehicle.EngineType.Diesel || engineType == Vehicle.EngineType.Gasoline

    @Composable
    fun textColor(isCharging: Boolean): Color =
        if(isCharging) VwdTheme.semColors.foregroundSecondary else VwdTheme.semColors.foregroundSubdued

    /**
     * Charging takes precedence over the low-battery check. A null battery or any value above 20
     * gets the success color, while 20 itself is already critical.
     */
    @Composable
    fun rangeUnitColor(isCharging: Boolean, batteryPercentage: Int?): Color = when {
        isCharging -> VwdTheme.semColors.backgroundPrimary
        batteryPercentage != null && batteryPercentage <= 20 -> VwdTheme.semColors.criticalPrimary
        else -> VwdTheme.semColors.successPrimary
    }

    /**
     * Joins the parts that are present with " • "; when not charging and percentage is null, the
     * result is an empty string.
     */
    @Composable
    fun bottomText(
        isCharging: Boolean,
        isChargingSyncing:Boolean,
        chargingRemainingTime: Int?,
        percentage: Int?
    ): String =
        when {
            // While a charge is syncing, the activated label replaces the remaining time, so
            // syncing wins over chargingRemainingTime.
            isCharging && isChargingSyncing -> listOfNotNull(
                percentage?.let { "$it%" },
                LocalContext.current.getString(CommonTranslationsR.string.common_activated)
            )

            // chargingRemainingTime is taken as minutes and split into whole hours plus leftover
            // minutes.
            isCharging && chargingRemainingTime != null -> {
                val minutes = chargingRemainingTime.toLong()
                val hours = TimeUnit.MINUTES.toHours(minutes)
                val remainMinutes = minutes - TimeUnit.HOURS.toMinutes(hours)
                // Example: 135 minutes gives 2 hours and 15 minutes, formatted as 02:15 into
                // duration_hours; 45 minutes stays below an hour and is passed as 45 to
                // duration_minutes.
                val formattedMinutes = if (hours > 0) {
                    // Hours are not capped at 23, so durations of a day or more are shown as well.
                    val time = if (hours < 24) {
                        LocalTime.of(hours.toInt(), remainMinutes.toInt()).format(timeFormatter)
                    } else {
                        // LocalTime cannot hold 24 or more hours, so these are zero-padded by
                        // hand; 1500 minutes becomes 25:00.
                        String.format(Locale.ROOT, "%02d:%02d", hours, remainMinutes)
                    }
                    LocalContext.current.getString(
                        CommonTranslationsR.string.duration_hours,
                        time
                    )
                } else {
                    LocalContext.current.getString(
                        CommonTranslationsR.string.duration_minutes,
                        remainMinutes.toString()
                    )
                }
                listOfNotNull(percentage?.let { "$it%" }, formattedMinutes)
            }

            else -> listOfNotNull(
                percentage?.let { "$it%" }
            )
        }.joinToString(" • ")

    /**
     * Shows the engine-type label from getResourceId, then the fuel percentage separated by a
     * space; the percentage is left out when null.
     */
    @Composable
    fun bottomTextCombustion(
        type: Vehicle.EngineType?,
        fuelPercentage: Int?
    ): String =
        listOfNotNull(
            LocalContext.current.getString(type.getResourceId()),
            fuelPercentage?.let { "$it%" }
        ).joinToString(" ")
}
