/*
 * Carries the share dialog's two required URIs and converts them to and from a Bundle or a
 * SavedStateHandle under the same two keys. Reading either one back throws
 * IllegalArgumentException when a key is absent or holds null, so the writers and the readers must
 * use identical key names.
 */
package com.daldazo.ui.map.share

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The arguments of mapShareDialogFragment as map_tab_navigation declares them: the URI shared
 * with any app and the one opened in Google Maps (both required strings).
 */
data class MapShareDialogFragmentArgs(
    val allAppsShareUri: String,
    val googleMapsShareUri: String,
) : NavArgs {

    /**
     * These keys must match the ones read in fromBundle; a renamed key here would make fromBundle
     * throw.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("allAppsShareUri", allAppsShareUri)
        putString("googleMapsShareUri", googleMapsShareUri)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("allAppsShareUri", allAppsShareUri)
        set("googleMapsShareUri", googleMapsShareUri)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapShareDialogFragmentArgs {
            bundle.classLoader = MapShareDialogFragmentArgs::class.java.classLoader
            // getString returns null both when the key is absent and when it was stored as null,
            // and requireNotNull then throws with the message below.
            val allAppsShareUri = requireNotNull(bundle.getString("allAppsShareUri")) {
                "Argument \"allAppsShareUri\" is missing and does not have an android:defaultValue"
            }
            val googleMapsShareUri = requireNotNull(bundle.getString("googleMapsShareUri")) {
                "Argument \"googleMapsShareUri\" is missing and does not have an android:defaultValue"
            }
            return MapShareDialogFragmentArgs(allAppsShareUri, googleMapsShareUri)
        }

        /**
         * Unlike fromBundle, this path sets no class loader, and its error messages leave out the
         * default-value hint.
         */
        @JvmStatic
        fun fromSavedStateHandle(handle: SavedStateHandle): MapShareDialogFragmentArgs =
            MapShareDialogFragmentArgs(
                requireNotNull(handle.get<String>("allAppsShareUri")) { "Argument \"allAppsShareUri\" is missing" },
                requireNotNull(handle.get<String>("googleMapsShareUri")) { "Argument \"googleMapsShareUri\" is missing" },
            )
    }
}
