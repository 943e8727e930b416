package com.daldazo.appwidget.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.glance.layout.Alignment
import com.daldazo.appwidget.domain.AppWidgetVehicleType

/** What the widget shows, as [AppWidgetMapper.map] builds it from the widget's stored preferences. */
sealed class AppWidgetState {

    /** A message in place of the vehicle data (not logged in, not enrolled, offline, ...). */
    data class ErrorState(
        @StringRes val errorMessageResId: Int,
        val widgetHeight: Float,
    ) : AppWidgetState()

    /** The vehicle's title, ranges and levels, with the providers the widget's rows draw them with. */
    data class SuccessState(
        val vehicleTitle: String,
        val totalRangeText: String?,
        val electricRangeText: String,
        val combustionRangeText: String,
        val secondaryCombustionRangeText: String,
        val rangeFormatter: RangeFormatter,
        val batteryLevelProvider: BatteryLevelProvider,
        val primaryFuelLevelProvider: PrimaryFuelLevelProvider,
        val secondaryFuelLevelProvider: SecondaryFuelLevelProvider,
        val chargingTimeProvider: ChargingTimeProvider,
        val primaryFuelPercentageProvider: PrimaryFuelPercentageProvider,
        val secondaryFuelPercentageProvider: SecondaryFuelPercentageProvider,
        val chargingState: Boolean,
        val chargingStateProvider: ChargingStateProvider,
        @DrawableRes val image: Int,
        val isLoading: Boolean,
        val vehicleImage: String,
        @DrawableRes val vehicleImageFallback: Int,
        val vehicleType: AppWidgetVehicleType,
        val showVehicleName: Boolean,
        val isAlignToBottom: Boolean,
        val verticalAlignment: Alignment.Vertical,
        val widgetHeight: Float,
    ) : AppWidgetState() {
        /** A charging vehicle is drawn on the dark background (the mapper's charging variants). */
        fun isDarkTheme(): Boolean = chargingState
    }
}
