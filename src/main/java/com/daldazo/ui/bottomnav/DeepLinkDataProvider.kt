package com.daldazo.ui.bottomnav

import android.content.Intent
import android.net.Uri
import app.bottomnav.IntentDeepLinkDataProvider
import app.bottomnav.UriDeepLinkDataProvider

/*
 * Provides the data ([Uri]) and the parameters of a deep link.
 */
interface DeepLinkDataProvider {
    /**
     * Both factories take nullable input and pass it on unchanged; the chosen implementation
     * decides what a null Uri, parameter map or Intent yields.
     */
    companion object {
        /*
         * Builds the DeepLinkDataProvider from a deep link [Uri] and its parameters.
         *
         * @param data [Uri] which represents the Deep Link.
         * @param parameters the parameters that belong to the Deep Link.
         */
        fun create(
            data: Uri?,
            parameters: Map<String, Any?>?,
        ): DeepLinkDataProvider = UriDeepLinkDataProvider(data, parameters)

        /*
         * Builds the DeepLinkDataProvider from an [Intent].
         *
         * @param intent [Intent] which carries the Deep Link.
         */
        fun create(intent: Intent?): DeepLinkDataProvider = IntentDeepLinkDataProvider(intent)
    }

    /*
     * Returns the parameter stored under [key], if any.
     */
    fun getParameter(key: String): Any?

    /*
     * The [Uri] of the Deep Link, if any.
     */
    val data: Uri?
}
