package com.daldazo.appwidget.ui

/** Error-key values the widget stores besides the error types; [value] is the stored key. */
enum class AppWidgetError(val value: String) {
    ShowLoading("ShowLoading"),
}
