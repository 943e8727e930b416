/*
 * Shows bottom-navigation snackbars and starts the Play update flow, chosen by mode. Mode 0 shows
 * a message with a close action. Mode 1 anchors a given snackbar to the bottom navigation view.
 * Mode 2 launches the update flow for an AppUpdateInfo. Any other mode shows a success snackbar,
 * but only when its Boolean argument is true. Snackbars go through the fragment's snackbarWrapper
 * and are skipped when the fragment has no view. Every mode returns Unit.
 */
package app.bottomnav

import android.content.IntentSender
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.ktx.startUpdateFlowForResult
import com.daldazo.common.translations.R
import com.daldazo.ui.bottomnav.BottomNavFragment
import timber.log.Timber

class BottomNavUpdateSnackbar(val fragment: BottomNavFragment, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> {
                val message = p1 as String
                // fragment.view is null before the view is created and after it is destroyed, so
                // no snackbar is made then.
                fragment.view?.let {
                    if (message != null) {
                        // -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays until it is
                        // dismissed.
                        val snackbar = Snackbar.make(it,message, -2)
                            .setAction(
                                R.string.common_button_close,
                                SourceEntry(fragment, 1)
                            )
                            snackbar.setAnchorView(com.daldazo.lorvenia.common.resources.R.id.bottom_navigation_view)
                        fragment.snackbarWrapper.value.show(snackbar)
                    }
                }
                Unit
            }
            1 -> {
                val snackbar = p1 as Snackbar
                // If the fragment has no activity, null is passed and the snackbar is left without
                // an anchor.
                snackbar.setAnchorView(fragment.activity?.findViewById<View>(com.daldazo.lorvenia.common.resources.R.id.bottom_navigation_view))
                Unit
            }
            2 -> {
                val info = p1 as AppUpdateInfo
                try {
                    val manager: AppUpdateManager = fragment.appUpdateManager.value
                    // 0 is AppUpdateType.FLEXIBLE, and the final 1 is the request code under which
                    // the result returns.
                    val options = AppUpdateOptions.defaultOptions(0)
                    manager.startUpdateFlowForResult(info, fragment, options, 1)

                } catch (th: IntentSender.SendIntentException) {
                    // The failure is logged and not rethrown, so the update is simply not started.
                    Timber.e(Error("Failed to start recommended app update", th))
                }
                Unit
            }
            else -> {
                val success = p1 as Boolean
                if (success) {
                    fragment.view?.let {
                        val message = fragment.getString(R.string.notification_recommended_update_success_text)
                        val snackbar = Snackbar.make(it, message, -2)
                            .setActionTextColor(ContextCompat.getColor(fragment.requireContext(), com.daldazo.lorvenia.resources.R.color.White))
                            .setAction(R.string.notification_recommended_update_success_button, SourceEntry(fragment, 0))
                        snackbar.setAnchorView(com.daldazo.lorvenia.common.resources.R.id.bottom_navigation_view)
                        fragment.snackbarWrapper.value.show(snackbar)
                    }
                }
                Unit
            }
        }
    }
}
