package com.daldazo.ui.alertdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.findNavController
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.arguments.AlertActions
import com.daldazo.common.navgraph.setDestinationResult

/**
 * The alert of MainNavigationDirections.toAlertDialog: title, message and actions as
 * AlertDialogDirections puts them; the chosen action's result (Cancel on a back press, an outside
 * tap or the close control) is posted under the actions' key, as AlertDialogWithParameterFragment
 * does without a parameter, and the dialog closes.
 */
class AlertDialogFragment : AppCompatDialogFragment() {

    private val actions: AlertActions
        get() = BundleCompat.getParcelable(requireArguments(), "actions", AlertActions::class.java)!!

    /** Set once a button's result is posted. */
    var resultDelivered = false

    /** Shown outside a navigation graph (ScanCodeActivity), the result goes to the activity. */
    val onDialogResult: OnDialogResult?
        get() = activity as? OnDialogResult

    fun sendCancelResult() {
        try {
            findNavController().setDestinationResult(actions.key, AlertAction.Result.Cancel)
        } catch (e: IllegalStateException) {
            onDialogResult?.onResult(AlertAction.Result.Cancel)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        sendCancelResult()
        super.onCancel(dialog)
    }

    /**
     * As app/auth/coroutines/DefinitionLambda 24: the result is posted and the dialog popped; a
     * dialog without a navigation controller hands it to [onDialogResult] and dismisses itself.
     */
    private fun onButtonClicked(style: AlertAction.Style) {
        try {
            resultDelivered = true
            findNavController().setDestinationResult(actions.key, toResult(style))
            findNavController().popBackStack()
        } catch (e: IllegalStateException) {
            onDialogResult?.onResult(toResult(style))
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        AlertDialogView(
            context = requireContext(),
            title = requireArguments().getString("title"),
            message = requireArguments().getString("message").orEmpty(),
            actions = actions,
            forceVertical = requireArguments().getBoolean("forceVertical"),
            // As app/dispatch5/DispatchFunction 12: the cancel result is sent before the dialog is dismissed.
            onDismiss = {
                sendCancelResult()
                dismiss()
            },
            onButtonClicked = ::onButtonClicked,
        )

    companion object {
        fun toResult(style: AlertAction.Style): AlertAction.Result = AlertAction.Result.valueOf(style.name)
    }
}
