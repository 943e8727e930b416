/*
 * Shows an app-rating dialog with thumb-up and thumb-down buttons and passes each tap to its view
 * model. It also hands the view model the result of a negative-feedback alert and reacts to two
 * view-model events: one starts the rating prompt and the other closes the dialog. The base class
 * gets the view model, binding and args classes and calls setupView, which stores the view model
 * in a lateinit field that onCancel reads later.
 */
package com.daldazo.ui.vehicle.rating

import com.daldazo.lib.ui.utils.apprating.showAppRatingPrompt
import com.daldazo.common.navgraph.arguments.AlertAction
import android.content.DialogInterface
import android.view.WindowManager
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.vehicle.databinding.DialogAppRatingAlertBinding

class AppRatingDialogFragment : ViewDialogFragment<AppRatingDialogViewModel, DialogAppRatingAlertBinding, AppRatingDialogFragmentArgs>(
    ViewFragmentComponent.Types(
        AppRatingDialogViewModel::class.java,
        DialogAppRatingAlertBinding::class.java,
        if (AppRatingDialogFragmentArgs::class.java == NavArgs::class.java) null else AppRatingDialogFragmentArgs::class.java
    )
) {
    lateinit var viewModel: AppRatingDialogViewModel

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling the dialog, e.g. by going back or tapping outside it, reports the dismissal
        // before the base handling runs.
        viewModel.onDialogDismissed()
        super.onCancel(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is created, so the full-width, content-height
        // layout is set in onStart, after super.onStart.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun setupView(viewModel: AppRatingDialogViewModel, binding: DialogAppRatingAlertBinding, lifecycle: LifecycleOwner) {
        // The result listener sits on the root nav controller under this string key and is tied to
        // the given lifecycle.
        findRootNavController().onDestinationResult<AlertAction.Result>(
            "com.daldazo.ui.vehicle.NEGATIVE_FEEDBACK_ALERT",
            lifecycle
        ) { viewModel.onFeedbackAlertResult(it) }
        this.viewModel = viewModel
        binding.ctaThumbUp.setOnClickListener {
            viewModel.onThumbUpPressed()
        }
        binding.ctaThumbDown.setOnClickListener {
            viewModel.onThumbDownPressed()
        }
        // onRatingCompleted is passed as the callback, so the view model learns when the rating
        // prompt has finished.
        viewModel.showAppRatingPrompt.observe(viewLifecycleOwner) { showAppRatingPrompt(viewModel::onRatingCompleted) }
        viewModel.closeAppRatingDialog.observe(viewLifecycleOwner) { dismiss() }
    }
}
