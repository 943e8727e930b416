/*
 * Shows an invitation response screen as a bottom-sheet dialog that opens fully expanded.
 * setupView connects the view model to three things: a navigation result from the rejection flow,
 * the toolbar's navigation button, and the composed content, which gets its values and callbacks
 * from the view model.
 */
package com.daldazo.ui.vehicle.secondaryuser

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.lib.ui.fragment.ViewBottomSheetDialogFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.vehicle.databinding.FragmentSecondaryUserInvitationResponseBinding

@Deprecated("Use green code recommendation cards implementation")
class SecondaryUserInvitationResponseFragment :
    ViewBottomSheetDialogFragment<SecondaryUserInvitationResponseViewModel, FragmentSecondaryUserInvitationResponseBinding, SecondaryUserInvitationResponseFragmentArgs>(
        ViewFragmentComponent.Types(
            SecondaryUserInvitationResponseViewModel::class.java,
            FragmentSecondaryUserInvitationResponseBinding::class.java,
            SecondaryUserInvitationResponseFragmentArgs::class.java,
        )
    ) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The listener is set on the dialog that the base class builds. The safe cast means
        // nothing happens if that dialog is not a BottomSheetDialog.
        return super.onCreateDialog(savedInstanceState).apply {
            // Open the sheet fully expanded
            setOnShowListener { dialogInterface ->
                (dialogInterface as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun setupView(
        viewModel: SecondaryUserInvitationResponseViewModel,
        binding: FragmentSecondaryUserInvitationResponseBinding,
        lifecycle: LifecycleOwner,
    ) {

        // Registers viewModel::onRejectionResult for results sent under this key through the root
        // nav controller, tied to the given lifecycle. The key must match the one the rejection
        // destination sends its result under.
        findRootNavController().onDestinationResult("com.daldazo.ui.vehicle.secondaryuser.invitation_rejection", lifecycle,
            viewModel::onRejectionResult)

        // The toolbar's navigation click goes to the view model instead of dismissing the sheet
        // here.
        binding.toolbar.setOnNavigationClickListener {
            viewModel.onUpPressed()
        }

        // The vehicle name and valid days are read from the view model when the content is
        // composed. Accept, decline and link taps are passed as method references, so their
        // handling stays in the view model.
        binding.secondaryUserInvitationResponseLayout.setContent {
            SecondaryUserInvitationResponseView(
                viewModel.vehicleName,
                viewModel.validDays,
                viewModel::onAcceptPressed,
                viewModel::onDeclinePressed,
                viewModel::onLinkPressed,
            )
        }
    }


}
