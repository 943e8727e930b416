/*
 * Each key's string equals its constant's name, but the stored key is the string. Renaming a
 * constant alone keeps the key, while changing a string means values saved under the old key are
 * no longer read. The constants are plain keys, with no types or defaults attached here.
 */
package com.daldazo.appwidget.domain

/**
 * Keys of the values the home screen widget keeps in its Glance preferences; [value] is the
 * preference key.
 */
enum class AppWidgetData(val value: String) {
    Battery("Battery"),
    ChargingRemainingTime("ChargingRemainingTime"),
    EngineType("EngineType"),
    ErrorKey("ErrorKey"),
    FuelPercentage("FuelPercentage"),
    ImageKey("ImageKey"),
    IsCharging("IsCharging"),
    IsChargingSyncing("IsChargingSyncing"),
    IsLoadingInProgress("IsLoadingInProgress"),
    MeasurementSystem("MeasurementSystem"),
    Model("Model"),
    NewHeight("NewHeight"),
    Range("Range"),
    RangeCombustion("RangeCombustion"),
    RangeSecondaryEngine("RangeSecondaryEngine"),
    SecondaryEngineType("SecondaryEngineType"),
    SecondaryFuelPercentage("SecondaryFuelPercentage"),
    ShowFuelPercentage("ShowFuelPercentage"),
    ShowFuelPercentageForSmallBox("ShowFuelPercentageForSmallBox"),
    ShowFuelPercentages("ShowFuelPercentages"),
    ShowFuelPercentagesForSmallBox("ShowFuelPercentagesForSmallBox"),
    ShowVehicleName("ShowVehicleName"),
    VehicleCar34Image("VehicleCar34Image"),
    VehicleName("VehicleName"),
    VehicleType("VehicleType"),
    Vin("Vin"),
    WidgetHeight("WidgetHeight"),
}
