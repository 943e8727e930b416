package com.daldazo.appwidget.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.lib.ui.utils.extensions.fromKmPerHour
import kotlin.jvm.internal.Ref

// The values the widget's rows read lazily, inside composition; each hands on to the
// AppWidgetMapper helper of the same meaning with the values the mapper captured.

/** Formats a range in the widget's measurement system, as the mapper formats its range texts. */
class RangeFormatter(private val measurementSystem: MeasurementSystem) {
    operator fun invoke(range: Int): String = measurementSystem.fromKmPerHour(range).toString()
}

/** Colour of the battery level: charging, low (20% or less) or healthy. */
class BatteryLevelProvider(private val isCharging: Boolean, private val level: Int?) {
    @Composable
    operator fun invoke(): Color = AppWidgetMapper.rangeUnitColor(isCharging, level)
}

/** Colour of the primary fuel level (read when drawn, after the mapper's engine swap). */
class PrimaryFuelLevelProvider(private val percentage: Ref.ObjectRef<Int?>, private val isCharging: Boolean) {
    @Composable
    operator fun invoke(): Color = AppWidgetMapper.rangeUnitColor(isCharging, percentage.element)
}

/** Colour of the secondary fuel level (read when drawn, after the mapper's engine swap). */
class SecondaryFuelLevelProvider(private val percentage: Ref.ObjectRef<Int?>, private val isCharging: Boolean) {
    @Composable
    operator fun invoke(): Color = AppWidgetMapper.rangeUnitColor(isCharging, percentage.element)
}

/** The bottom text of an electric vehicle: battery percentage and remaining charging time. */
class ChargingTimeProvider(
    private val isCharging: Boolean,
    private val isChargingSyncing: Boolean,
    private val remainingChargingTime: Int?,
    private val batteryPercentage: Int?,
) {
    @Composable
    operator fun invoke(): String =
        AppWidgetMapper.bottomText(isCharging, isChargingSyncing, remainingChargingTime, batteryPercentage)
}

/** The primary engine's label and fuel percentage. */
class PrimaryFuelPercentageProvider(private val percentage: Ref.ObjectRef<Int?>) {
    @Composable
    operator fun invoke(type: Vehicle.EngineType?): String = AppWidgetMapper.bottomTextCombustion(type, percentage.element)
}

/** The secondary engine's label and fuel percentage. */
class SecondaryFuelPercentageProvider(private val percentage: Ref.ObjectRef<Int?>) {
    @Composable
    operator fun invoke(type: Vehicle.EngineType?): String = AppWidgetMapper.bottomTextCombustion(type, percentage.element)
}

/** Text colour for the charging state. */
class ChargingStateProvider(private val isCharging: Boolean) {
    @Composable
    operator fun invoke(): Color = AppWidgetMapper.textColor(isCharging)
}
