package com.daldazo.ui.vehicle.settings

/**
 * The vehicle settings rows with a call to action.
 */
enum class TextCtaItemType { TriggerCalvaZa }
