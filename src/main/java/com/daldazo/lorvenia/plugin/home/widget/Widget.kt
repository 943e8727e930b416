package com.daldazo.lorvenia.plugin.home.widget

import androidx.fragment.app.Fragment

/**
 * Interface defining the properties of a widget.
 */
interface Widget {
    /**
     * The metadata of the widget.
     */
    val metadata: Metadata

    /**
     * The content of the widget.
     */
    fun content(): Fragment

    /**
     * Metadata of the widget.
     */
    interface Metadata {
        /**
         * The title of the widget.
         */
        val title: String

        /**
         * Unique identifier of the widget.
         */
        val tag: String
    }
}
