package com.daldazo.dky.plugin.mobilekey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.mobilekey.ui.VoucherDialogClickListener
import com.daldazo.dky.plugin.base.BaseFragment
import com.daldazo.dky.plugin.databinding.FragmentKeyDetailsBinding
import com.daldazo.dky.plugin.extensions.simpleDialog
import com.daldazo.dky.plugin.mobilekey.viewmodel.VoucherDetailsViewModel
import com.daldazo.lorvenia.translations.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows one voucher; the view state is loaded from the voucherId and vin navigation arguments.
 */
class VoucherDetailsFragment : BaseFragment<FragmentKeyDetailsBinding>() {
    private val navArgs: VoucherDetailsFragmentArgs by navArgs()
    internal val viewModel: VoucherDetailsViewModel by viewModel()

    /**
     * Starts the view-state load with the arguments this fragment was navigated with.
     */
    override fun init() = viewModel.triggerViewStateUpdate(navArgs.voucherId, navArgs.vin)

    override fun setupView() {
        with(viewBinding) {
            // Listeners are set again on every view-state emission, so each click uses the latest
            // accessVIN and accessVehicleID.
            viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
                val accessVin = viewState.accessVIN
                val accessVehicleID = viewState.accessVehicleID

                // Asks for confirmation before popping back to mainFragment; inclusive false keeps
                // mainFragment on the stack. Cancel only closes the dialog.
                detailsActionRow.onActionClick { view ->
                    AlertDialog
                        .Builder(requireContext())
                        .setTitle(R.string.common_dialog_ok_returntoapp)
                        .setPositiveButton(R.string.common_dialog_ok) { dialog, _ ->
                            view.findNavController().popBackStack(R.id.mainFragment, false)
                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.common_dialog_cancel) { dialog, _ -> dialog.dismiss() }
                        .create()
                        .show()
                }

                detailsAccessAction.setOnClickListener {
                    // accessVehicleID is passed as the permissionId of the key-creation action.
                    findNavController().navigate(
                        VoucherDetailsFragmentDirections
                            .actionVoucherToKeyCreation(accessVehicleID, accessVin)
                    )
                }

                detailsInviteAction.setOnClickListener {
                    findNavController().navigate(
                        VoucherDetailsFragmentDirections.actionVoucherToUserInvitation()
                    )
                }
            }
        }
    }

    internal fun showAccessVehicleDialog(isInvite: Boolean) {
        simpleDialog(
            headline = R.string.dialog_mobile_key_mod3_access_vehicle_headline,
            text = R.string.dialog_mobile_key_mod3_access_vehicle_text,
            primaryButtonText = R.string.common_button_continue_in_vehicle,
            secondaryButtonText = R.string.common_button_continue_later,
            primaryButtonClickListener = VoucherDialogClickListener(
                isInvite,
                this,
                0
            ),
            secondaryButtonClickListener = VoucherDialogClickListener(
                isInvite,
                this,
                1
            )
        )
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentKeyDetailsBinding.inflate(inflater, container, false)

    override fun isActionBarShown() = true
}
