package com.daldazo.lorvenia.uvi.ui.development

/** Outcome of the last UVI request; value is the text shown, empty before any request. */
enum class UviRequestResult(val value: String) {
    Default(""),
    Success("Success"),
    Error("Error"),
}
