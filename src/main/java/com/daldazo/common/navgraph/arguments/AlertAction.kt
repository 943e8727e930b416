package com.daldazo.common.navgraph.arguments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One button of an alert dialog: its [title] and the [style] that places it.
 */
@Parcelize
data class AlertAction(val title: String, val style: Style) : Parcelable {

    enum class Style {
        Positive,
        Negative,
        Neutral,
    }

    /**
     * What the dialog reports under its actions' key: the style of the pressed button, or Cancel
     * when it was closed without one.
     */
    enum class Result {
        Positive,
        Negative,
        Neutral,
        Cancel,
    }
}
