package com.daldazo.ui.vehicle.ixdator.charging.settings

/**
 * The charging location settings set with a slider.
 */
enum class SliderItemType { InitialChargeLevel, FinalChargeLevel }
