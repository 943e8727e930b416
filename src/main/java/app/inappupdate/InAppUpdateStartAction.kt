/*
 * Two function objects bound to a ForceInAppUpdateFragment: one launches the Play in-app update
 * flow for a StartUpdateRequest, and the other finishes the fragment's activity.
 */
package app.inappupdate

import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.ktx.startUpdateFlowForResult
import com.daldazo.lorvenia.update.ForceInAppUpdateFragment
import com.daldazo.lorvenia.update.StartUpdateRequest
import timber.log.Timber

/**
 * The request code under which the update flow's result comes back.
 */
private const val REQ_UPDATE = 42

class InAppUpdateStartAction(
    private val fragment: ForceInAppUpdateFragment,
) : (StartUpdateRequest) -> Unit {
    override fun invoke(it: StartUpdateRequest) {
        try {
            fragment.appUpdateManager.value.startUpdateFlowForResult(
                it.appUpdateInfo,
                fragment,
                AppUpdateOptions.defaultOptions(it.appUpdateType),
                REQ_UPDATE
            )
        } catch (ex: IntentSender.SendIntentException) {
            // Only SendIntentException is caught here. The view model is notified before the error
            // is logged, and any other exception propagates to the caller.
            fragment.viewModel.value.onFailedToStartUpdate()
            Timber.e(ex, "Failed to Start forced app update")
        }
    }
}

class InAppUpdateFinishAction(
    private val fragment: ForceInAppUpdateFragment,
) : (Unit) -> Unit {
    override fun invoke(it: Unit) = fragment.requireActivity().finish()
}
