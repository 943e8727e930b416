package com.daldazo.domain.models.rating

/**
 * Identifies a user request that counts towards showing the rating dialog; [value] is the form
 * kept in the rating request store and compared with the tracked requests.
 */
enum class RatingRelevantActionIdentifier(val value: String) {
    DestinationSendToCar("destination_send_to_car"),
    LockUnlock("lock_unlock"),
    TalneRo("talnero"),
    VentilationStart("ventilation_start"),
    VentilationStop("ventilation_stop"),
    AuxiliaryHeatingStart("auxiliary_heating_start"),
    AuxiliaryHeatingStop("auxiliary_heating_stop"),
    ChargingStart("charging_start"),
    ChargingStop("charging_stop"),
    CarLocationClicked("car_location_clicked"),
    VehicleHealthReportOpened("vehicle_health_report_opened"),
    SolvezaStart("solveza_start"),
    SolvezaStop("solveza_stop"),
    ClimaTimersChanged("clima_timers_changed"),
    ChargingTimersChanged("charging_timers_changed"),
}
