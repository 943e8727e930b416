/*
 * Shows the device check screen and ties it to DeviceCheckViewModel. On init it records whether
 * READ_PHONE_STATE is granted and subscribes to view state, which leaves the screen once the check
 * is cancelled or closed. It also subscribes to NFC requests, which open the system NFC settings.
 * The view model's observation starts only when the permission is held, either right away or when
 * the permission callback reports a grant. That callback is also what starts the check itself. The
 * toolbar close icon asks for confirmation before aborting. Permission grant and denial are
 * reported to the view model as events.
 */
package com.daldazo.dky.plugin.mdm

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daldazo.dky.plugin.base.BaseFragment
import com.daldazo.dky.plugin.base.ToolbarActivity
import com.daldazo.dky.plugin.databinding.FragmentDkyDeviceCheckBinding
import com.daldazo.dky.plugin.extensions.cancelDialog
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.extensions.simpleDialog
import com.daldazo.dky.plugin.mdm.uimodel.CancellationDirectionState
import com.daldazo.dky.plugin.mdm.viewmodel.DeviceCheckViewModel
import com.daldazo.dky.plugin.phonepermission.PermissionListener
import com.daldazo.dky.plugin.utils.observe
import com.daldazo.lorvenia.translations.R
import com.daldazo.lorvenia.common.resources.R as RCommonUi
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import android.view.LayoutInflater
import android.view.ViewGroup

internal class DeviceCheckFragment : BaseFragment<FragmentDkyDeviceCheckBinding>(), PermissionListener {

    /**
     * Set in init and again by the permission callback, so it reflects the latest known result.
     */
    internal var hasPhonePermission: Boolean = false

    internal val viewModel: DeviceCheckViewModel by viewModel()
    internal val navArgs: DeviceCheckFragmentArgs by navArgs()
    override val isActionBarShown: Boolean
        get() = true

    override fun init() {
        // With no context the safe call yields null, which is not equal to PERMISSION_GRANTED, so
        // the permission counts as missing.
        hasPhonePermission = context?.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED

        // A cancelled or closed check leaves the screen: users who already own mobile keys go to
        // the key overview, the others back to where the check was opened from.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state.isCancelledOrClosed) {
                // Every direction other than OVERVIEW falls through to popping the back stack.
                if (state.cancellationDirection == CancellationDirectionState.OVERVIEW) {
                    navController?.navigateSafe(DeviceCheckFragmentDirections.actionDeviceCheckToOverview())
                } else {
                    findNavController().popBackStack()
                }
            }
        }

        // Each emission opens the system NFC settings screen once; the emitted value itself is not
        // used.
        viewModel.showNfcDialog.observe(viewLifecycleOwner) {
            startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
        }

        // init itself never calls startDeviceCheck. Without the permission, nothing is observed
        // until isPermissionGranted(true) arrives.
        if (hasPhonePermission) {
            viewModel.startObserve()
        }
    }

    override fun setupView() {
        // Not needed for this fragment.
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDkyDeviceCheckBinding =
        FragmentDkyDeviceCheckBinding.inflate(inflater, container, false)

    // region permission
    override fun isPermissionGranted(isGranted: Boolean) {
        // The event is sent for both outcomes and before the flag or the observation changes.
        viewModel.onEvent(
            if (isGranted) "dky_set_system_allow" else "dky_set_system_deny"
        )
        hasPhonePermission = isGranted
        // On denial nothing starts and the flag stays false, so the screen waits for a later
        // grant.
        if (isGranted) {
            viewModel.startObserve()
            viewModel.startDeviceCheck()
        }
    }

    /**
     * The positive button opens this app's details page in system settings, where the user can
     * grant the permission by hand.
     */
    override fun shouldShowRationaleInfo() {
        Timber.i("Should show rationale info for permission request")
        simpleDialog(
            R.string.dialog_mobile_key_setup_device_access_needed_headline,
            R.string.dialog_mobile_key_setup_device_access_needed_text,
            R.string.button_settings,
            R.string.common_button_cancel,
            onPositiveButtonClick = { dialog ->
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
                dialog.dismiss()
            },
            onNegativeButtonClick = { dialog -> dialog.dismiss() }
        )
    }
    // endregion

    override fun onNavigationIconClicked(): Boolean {
        // Confirming aborts the check (the view model then says where to go); cancel only closes
        // the dialog.
        cancelDialog(
            titleRes = R.string.dialog_mobile_key_setup_smartphone_exit_checking_headline,
            messageRes = R.string.dialog_mobile_key_setup_smartphone_exit_checking_text,
            positiveButtonRes = R.string.common_confirm,
            negativeButtonRes = R.string.common_button_cancel,
            onPositiveButtonClick = { dialog ->
                viewModel.onEvent("dky_set_start_cancelled")
                viewModel.abortDeviceCheck()
                dialog.dismiss()
            },
            onNegativeButtonClick = { dialog -> dialog.dismiss() }
        )
        // The click only shows the dialog. Leaving the screen happens later, through the view
        // state observer set up in init.
        return true
    }

    /**
     * Replaces the toolbar with one that shows the left-aligned close icon.
     */
    override fun setDefaultToolbar() {
        (activity as? ToolbarActivity)?.setToolbar(
            ToolbarActivity.ToolbarModel(
                RCommonUi.drawable.ic_close_left_aligned_24
            )
        )
    }

}
