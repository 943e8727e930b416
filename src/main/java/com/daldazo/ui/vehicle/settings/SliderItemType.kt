package com.daldazo.ui.vehicle.settings

/**
 * The vehicle settings set with a slider.
 */
enum class SliderItemType { TargetStateOfChargeCapacity }
