package com.daldazo.ui.map.share

/**
 * A row of the map share dialog, written from its callers: the label the row shows
 * (app/compose/dispatch2/LambdaDispatcher 17) and the option a tap hands on
 * (app/coroutines6/TypedViewClickListener 9).
 */
data class MapShareDialogItem(
    val label: String,
    val mapShareOption: MapShareOption,
)
