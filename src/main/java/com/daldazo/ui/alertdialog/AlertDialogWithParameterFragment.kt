/*
 * Shows an alert dialog built from navigation arguments and reports the user's choice through the
 * nav controller's destination result, keyed by the key of the passed actions. Each report pairs
 * an AlertAction.Result with the optional extra parameter. Cancelling sends Cancel, and a button
 * click sends the result named like the clicked style.
 */
package com.daldazo.ui.alertdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daldazo.common.navgraph.arguments.AlertAction
import com.daldazo.common.navgraph.setDestinationResult

class AlertDialogWithParameterFragment : AppCompatDialogFragment() {

    private val args: AlertDialogWithParameterFragmentArgs by navArgs()

    /**
     * The system-cancel path and the view's onDismiss callback both use this method, so both
     * report Cancel with the same key and parameter.
     */
    private fun sendCancelResult() {
        findNavController().setDestinationResult(args.actions.key, AlertAction.Result.Cancel to args.parameter)
    }

    override fun onCancel(dialog: DialogInterface) {
        sendCancelResult()
        super.onCancel(dialog)
    }

    /**
     * The view only receives the argument values and the two callbacks, and every navigation
     * result is sent from this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        AlertDialogView(
            context = requireContext(),

            title = args.title,
            message = args.message,

            actions = args.actions,
            forceVertical = args.forceVertical,

            onDismiss = {
                sendCancelResult()
            },

            // The chosen action's result is reported together with the extra parameter
            onButtonClicked = { style ->
                findNavController().setDestinationResult(args.actions.key, AlertAction.Result.valueOf(style.name) to args.parameter)
            },
        )

}
