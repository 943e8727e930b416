package com.daldazo.ui.vehicle.ixdator.charging.settings

/**
 * Step of the charge-level sliders of the charging location settings, in percent.
 */
enum class SliderStepSize(val value: Float) {
    Default(1f),
    OneTonCargo(1f),
}
