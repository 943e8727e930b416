package com.daldazo.appwidget.domain

/** Drive kind of the widget's vehicle; [value] is what the widget's preferences store. */
enum class AppWidgetVehicleType(val value: String) {
    Electric("Electric"),
    Hybrid("Hybrid"),
    Combustion("Combustion"),
    ByFuel("ByFuel"),
}
