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
 * does without a parameter.
 */
class AlertDialogFragment : AppCompatDialogFragment() {

    private val actions: AlertActions
        get() = BundleCompat.getParcelable(requireArguments(), "actions", AlertActions::class.java)!!

    override fun onCancel(dialog: DialogInterface) {
        findNavController().setDestinationResult(actions.key, AlertAction.Result.Cancel)
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        AlertDialogView(
            context = requireContext(),
            title = requireArguments().getString("title"),
            message = requireArguments().getString("message").orEmpty(),
            actions = actions,
            forceVertical = requireArguments().getBoolean("forceVertical"),
            onDismiss = { findNavController().setDestinationResult(actions.key, AlertAction.Result.Cancel) },
            onButtonClicked = { style ->
                findNavController().setDestinationResult(actions.key, AlertAction.Result.valueOf(style.name))
            },
        )
}
