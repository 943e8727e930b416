package com.daldazo.lorvenia.uvi.ui.development

/** The climatisation request last sent from the UVI development screen; value is the name shown. */
enum class UviRequest(val value: String) {
    Refresh("Refresh"),
    Start("Start"),
    Stop("Stop"),
}
