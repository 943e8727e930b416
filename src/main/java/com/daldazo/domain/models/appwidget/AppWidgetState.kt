package com.daldazo.domain.models.appwidget

import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus

/**
 * What the home screen widget shows: the selected vehicle's range, or why it cannot be shown.
 */
sealed interface AppWidgetState {

    data class VehicleStatus(
        val vehicle: Vehicle,
        val vehicleRange: VehicleRangeStatus,
        val measurementSystem: MeasurementSystem,
    ) : AppWidgetState

    data class ErrorState(
        val state: ErrorType,
    ) : AppWidgetState

    /**
     * Why the widget shows no vehicle data; [value] is the error key kept in the widget's
     * preferences.
     */
    enum class ErrorType(override val value: String) : StringValueEnum {
        NotAuthenticated("not_authenticated"),
        NotEnrolled("not_enrolled"),
        NotAvailable("not_available"),
        OfflineMode("offline_mode"),
        NoChargingOrFuelData("no_charging_or_fuel_data"),
        NoVehicleActivated("no_vehicle_activated"),
        DataSavingMode("data_saving_mode"),
    }
}
