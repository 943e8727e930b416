/*
 * Display state for a charging slider: texts, flags and toggle position.
 */
package com.daldazo.ui.vehicle.main

import com.daldazo.lorvenia.resources.views.slidingtoggle.Position

/**
 * Every field has a default, so a bare instance is visible, enabled, not loading, textless and at
 * Position.START.
 */
data class ChargingSliderViewState(
    val isVisible: Boolean = true,
    val isLoading: Boolean = false,
    val text: CharSequence? = null,
    val timeText: String? = null,
    val rateText: String? = null,
    val powerText: String? = null,
    val targetChargeLevel: String? = null,
    val descriptionText: CharSequence? = null,
    val isEnabled: Boolean = true,
    val position: Position = Position.START
)
