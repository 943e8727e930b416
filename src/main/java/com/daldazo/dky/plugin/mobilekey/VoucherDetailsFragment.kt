/*
 * Shows a voucher's details and offers two next steps, creating a key for oneself or inviting
 * another user, each done by navigating away. init hands the voucher id and VIN from the
 * navigation arguments to the view model, and setupView observes the resulting view state to wire
 * both buttons. The toolbar back action is intercepted by a confirmation dialog that can pop back
 * to the key overview. showAccessVehicleDialog builds a two-button dialog whose listeners receive
 * this fragment.
 */
package com.daldazo.dky.plugin.mobilekey

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.mobilekey.ui.VoucherDialogClickListener
import com.daldazo.dky.plugin.base.BaseFragment
import com.daldazo.dky.plugin.databinding.FragmentKeyDetailsBinding
import com.daldazo.dky.plugin.extensions.simpleDialog
import com.daldazo.dky.plugin.mobilekey.viewmodel.VoucherDetailsViewModel
import com.daldazo.lorvenia.translations.R
import com.daldazo.dky.plugin.R as PluginR
import org.koin.androidx.viewmodel.ext.android.viewModel

class VoucherDetailsFragment : BaseFragment<FragmentKeyDetailsBinding>() {
    /**
     * Parsed from the fragment's arguments on first access through
     * VoucherDetailsFragmentArgs.fromBundle, so missing arguments surface as
     * IllegalArgumentException at that point.
     */
    private val navArgs: VoucherDetailsFragmentArgs by navArgs()
    internal val viewModel: VoucherDetailsViewModel by viewModel()

    /**
     * Reading navArgs here is the first access, so an argument error is thrown from init rather
     * than later.
     */
    override fun init() = viewModel.triggerViewStateUpdate(navArgs.voucherId, navArgs.vin)

    override fun setupView() {
        with(viewBinding) {
            // Listeners are set again on every view-state emission.
            viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
                val accessVin = navArgs.vin
                // A key made from a voucher has no permission yet (-1, as VoucherDialogClickListener
                // navigates too).
                val accessVehicleID = -1

                // Until the view model emits a first state, neither button has a listener and taps
                // do nothing; the observer is tied to viewLifecycleOwner, so it stops with the
                // view.
                ctaCreateForMyself.setOnClickListener {
                    findNavController().navigate(
                        VoucherDetailsFragmentDirections
                            .actionVoucherToKeyCreation(accessVehicleID, accessVin)
                    )
                }

                // Invitation takes no arguments, unlike key creation, which needs the VIN.
                ctaInvite.setOnClickListener {
                    findNavController().navigate(
                        VoucherDetailsFragmentDirections.actionVoucherToUserInvitation()
                    )
                }
            }
        }
    }

    /**
     * The toolbar's navigation action asks before returning to the key overview; inclusive false
     * keeps the overview on the stack. Cancel only closes the dialog.
     */
    override fun onNavigationIconClicked(): Boolean {
        AlertDialog
            .Builder(requireContext())
            .setTitle(R.string.common_dialog_ok_returntoapp)
            .setPositiveButton(R.string.common_button_ok) { dialog, _ ->
                navController?.popBackStack(PluginR.id.keyOverviewFragment, false)
                // The safe call means a null navController skips the pop, but the dialog is still
                // dismissed.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.common_button_cancel) { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
        // True is returned at once, before the user answers the dialog.
        return true
    }

    /**
     * Both listeners get the same isInvite and fragment and differ only in the last argument, 0
     * for the positive button and 1 for the negative.
     */
    internal fun showAccessVehicleDialog(isInvite: Boolean) {
        simpleDialog(
            titleRes = R.string.dialog_mobile_key_mod3_access_vehicle_headline,
            messageRes = R.string.dialog_mobile_key_mod3_access_vehicle_text,
            positiveButtonRes = R.string.common_button_continue_in_vehicle,
            negativeButtonRes = R.string.common_button_continue_later,
            onPositiveButtonClick = VoucherDialogClickListener(
                isInvite,
                this,
                0
            ),
            onNegativeButtonClick = VoucherDialogClickListener(
                isInvite,
                this,
                1
            )
        )
    }

    /**
     * The view is inflated without attaching to container; the fragment attaches it.
     */
    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentKeyDetailsBinding.inflate(inflater, container, false)

    override val isActionBarShown: Boolean
        get() = true
}
