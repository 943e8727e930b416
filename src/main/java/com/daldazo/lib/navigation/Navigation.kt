package com.daldazo.lib.navigation

import android.net.Uri
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import java.io.File

/**
 * One navigation request, emitted by a [Navigator] and carried out by the fragment's
 * NavigationHandler.
 */
sealed class Navigation {

    data object Up : Navigation()

    data class UpWithResult(val key: String, val value: Any?) : Navigation()

    data object Back : Navigation()

    data class BackWithResult(val key: String, val value: Any?) : Navigation()

    data class BackWithResultTo(
        @IdRes val destinationId: Int,
        val key: String,
        val value: Any?,
    ) : Navigation()

    /** Navigates on the fragment's own nav controller. */
    data class Direction(
        val navDirections: NavDirections,
        @IdRes val currentFragmentId: Int? = null,
        val navOptions: NavOptions? = null,
    ) : Navigation()

    /** Navigates on the root nav controller. */
    data class RootDirection(
        val navDirections: NavDirections,
        @IdRes val currentFragmentId: Int? = null,
    ) : Navigation()

    data class Deeplink(val uri: Uri, val options: NavOptions?) : Navigation()

    data class Web(
        val url: String,
        val title: String?,
        val deepLinkPass: String,
        val allowScreenShot: Boolean,
    ) : Navigation()

    data class Intent(val action: IntentAction) : Navigation()

    /** Runs the action with a fragment manager and a fragment container id. */
    data class FragmentAction(val action: (FragmentManager, Int) -> Unit) : Navigation()

    data object FinishActivity : Navigation()

    /** Opens a local file with an app that views the given MIME type. */
    data class OpenFile(val file: File, val mimeType: String) : Navigation()
}
