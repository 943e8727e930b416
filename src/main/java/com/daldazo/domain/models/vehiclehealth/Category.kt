package com.daldazo.domain.models.vehiclehealth

/**
 * Group of vehicle warning lights; [value] is the category name the vehicle reports, matched
 * ignoring case.
 */
enum class Category(val value: String) {
    Assistance("assistance"),
    Brake("brake"),
    Tire("tire"),
    Lighting("lighting"),
    Engine("engine"),
    Comfort("comfort"),
    Other("other"),
}
