package app.compose.screens2

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.R
import androidx.media3.ui.f_2
import androidx.media3.ui.j_2
import androidx.media3.ui.m_2
import androidx.media3.ui.v_2
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.sidesheet.a_2
import com.daldazo.dky.plugin.mobilekey.VoucherDetailsFragment
import com.daldazo.lib.ui.banner.BannerMessageHandler
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsUsageInfoViewModel
import com.daldazo.ui.map.search.MapSearchViewModel
import com.daldazo.ui.map.viewtype.MapViewTypeViewModel
import com.daldazo.ui.profile.account.AccountSwitchViewModel
import com.daldazo.ui.profile.settings.GoogleMapsToggleViewModel
import com.daldazo.ui.profile.settings.SettingsViewModel
import com.daldazo.ui.qrcodescanner.ScanCodeActivity
import com.daldazo.ui.qrcodescanner.ScanQrCodeViewModel
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsFragment
import com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes.PreferredChargingTimesRdpViewModel
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorFragment
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorFragment
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorViewModel
import com.daldazo.ui.vehicle.seldelia.SeldeLiaFragment
import com.daldazo.ui.vehicle.newvehicle.VinScanViewModel
import com.daldazo.lorvenia.resources.views.edittext.InputLayoutEditText
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar
import textfield.DropdownController
import textfield.PasswordVisibilityToggle
import textfield.ViewUpdater
import com.daldazo.lorvenia.resources.views.toolbar.ToolbarState

/**
 * Click listener shared by many screens; actionId selects what a click on the view does
 * with the given target.
 */
class DispatchingClickListener(
    private val viewModel: Any,
    private val actionId: Int
) : View.OnClickListener {
    /**
     * Only action 6 dereferences v, and it uses !!, so a null view throws there. Action 21 passes
     * v on as it is, and every other action ignores it.
     */
    override fun onClick(v: View?) {
        // Any unknown id, including a negative one, falls to the last branch. That branch needs an
        // AuxiliaryHeatingViewModel. Every branch casts viewModel, so a target of another type
        // throws ClassCastException on click.
        when (actionId) {
            0 -> (viewModel as GoogleMapsToggleViewModel).onBackPressed()
            1 -> (viewModel as SettingsViewModel).onUpPressed()
            2 -> (viewModel as PlayerControlView).updateIsFullscreen(!viewModel.A0)
            3 -> {
                val controlView = (viewModel as f_2).f
                // Nothing changes when x0 is null or the player does not offer
                // COMMAND_SET_TRACK_SELECTION_PARAMETERS. In that case the dialog also stays open.
                controlView.x0?.let { player ->
                    if (player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                        val params = player.trackSelectionParameters
                        // Clearing audio overrides and re-enabling the audio track type hands
                        // audio selection back to the player's automatic choice.
                        Util.castNonNull(player).setTrackSelectionParameters(
                            params.buildUpon()
                                .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                                .build()
                        )
                        controlView.o.e[1] = controlView.getResources().getString(R.string.exo_track_selection_auto)
                        controlView.t.dismiss()
                    }
                }
            }
            4 -> {
                val holder = viewModel as j_2
                val controlView = holder.w
                val position = holder.getBindingAdapterPosition()
                if (position == 0) {
                    controlView.d(controlView.p, Assertions.checkNotNull(controlView.I))
                } else if (position == 1) {
                    controlView.d(controlView.r, Assertions.checkNotNull(controlView.I))
                } else {
                    controlView.t.dismiss()
                }
            }
            5 -> {
                val controlView = (viewModel as m_2).f
                controlView.x0?.let { player ->
                    if (player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                        val params = player.trackSelectionParameters
                        // No preferred language or role remains, and every selection flag except
                        // forced is ignored. This leaves forced text tracks as the one kind still
                        // favoured for automatic selection.
                        player.setTrackSelectionParameters(
                            params.buildUpon()
                                .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                                .setIgnoredTextSelectionFlags(C.SELECTION_FLAG_FORCED.inv())
                                .setPreferredTextLanguage(null)
                                .setPreferredTextRoleFlags(0)
                                .build()
                        )
                        controlView.t.dismiss()
                    }
                }
            }
            6 -> {
                viewModel as v_2
                viewModel.g()
                // g() runs for every view. Only the two overflow buttons start an animation as
                // well.
                if (v!!.getId() == R.id.exo_overflow_show) {
                    viewModel.q.start()
                } else if (v.getId() == R.id.exo_overflow_hide) {
                    viewModel.r.start()
                }
            }
            7 -> {
                viewModel as BannerMessageHandler
                val navDirections = viewModel.bannerNavDirection
                // A click with no banner direction set does nothing.
                if (navDirections != null) {
                    viewModel.navigator.action(navDirections)
                }
            }
            8 -> (viewModel as MinimumStateOfChargeSettingsFragment).snackbar.dismiss()
            9 -> {
                viewModel as VoucherDetailsFragment
                viewModel.getViewModel().onEvent("dky_create_new_for_me")
                viewModel.showAccessVehicleDialog(false)
            }
            10 -> {
                viewModel as MaterialDatePicker<*>
                // This runs before the toggle below, so the enabled state reflects the selection
                // as it was before the mode change.
                viewModel.T.setEnabled(viewModel.g().isSelectionComplete())
                val toggleButton = viewModel.R_2
                toggleButton.toggle()
                // The value alternates between 1 and 0. Any value other than 1 becomes 1.
                viewModel.G = if (viewModel.G != 1) 1 else 0
                viewModel.k(toggleButton)
                viewModel.j()
            }
            11 -> (viewModel as GoogleMapsUsageInfoViewModel).onBackPressed()
            12 -> (viewModel as ScanCodeActivity).getViewModel().onClosePressed()
            13 -> (viewModel as ScanQrCodeViewModel).onClosePressed()
            14 -> (viewModel as MapSearchViewModel).onClosePressed()
            15 -> {
                viewModel as InputLayoutEditText
                val binding = viewModel.binding
                binding.inputText.setText("")
                // Clearing resets the counter to the full limit; for example, with maxLength 50
                // the counter shows "50".
                viewModel.remainingLength = viewModel.maxLength
                binding.counter.setText(viewModel.remainingLength.toString())
            }
            16 -> {
                viewModel as a_2
                if (viewModel.m && viewModel.isShowing) {
                    // The theme attribute is read only on the first qualifying click. n caches the
                    // result and o records that it was read. If the theme does not set
                    // windowCloseOnTouchOutside, n defaults to true.
                    if (!viewModel.o) {
                        val typedArray = viewModel.getContext().obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        viewModel.n = typedArray.getBoolean(0, true)
                        // recycle comes after the value is read, because the array must not be
                        // used once it is recycled.
                        typedArray.recycle()
                        viewModel.o = true
                    }
                    if (viewModel.n) viewModel.cancel()
                }
            }
            17 -> (viewModel as PreferredChargingTimesRdpViewModel).onUpPressed()
            18 -> (viewModel as MapViewTypeViewModel).onClosePressed()
            19 -> (viewModel as EditIxdaTorFragment).snackbar.dismiss()
            20 -> (viewModel as SeldeLiaFragment).snackbar.dismiss()
            21 -> {
                viewModel as VwToolbar
                val state = viewModel.state
                // While the toolbar is in edit mode or an edit is in progress, the navigation
                // click acts as cancel. If the chosen listener is null, the click does nothing.
                if (state == ToolbarState.IN_EDIT || state == ToolbarState.IN_EDIT_PROGRESS) {
                    viewModel.cancelClickListener?.onClick(v)
                } else {
                    viewModel.navigationClickListener?.onClick(v)
                }
            }
            22 -> (viewModel as IxdaTorViewModel).onUpPressed()
            23 -> (viewModel as IxdaTorFragment).snackbar.dismiss()
            24 -> {
                viewModel as ViewUpdater
                // When no edit text is attached, nothing is cleared and the state is not
                // refreshed.
                viewModel.editText?.let { editText ->
                    editText.text?.clear()
                    viewModel.refreshState()
                }
            }
            25 -> (viewModel as DropdownController).toggleDropdown()
            26 -> {
                viewModel as PasswordVisibilityToggle
                viewModel.editText?.let { editText ->
                    val selectionEnd = editText.selectionEnd
                    // Each click flips between masked and plain text.
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) editText.setSelection(selectionEnd)
                    viewModel.refreshState()
                }
            }
            27 -> (viewModel as AccountSwitchViewModel).onCancelClicked()
            28 -> (viewModel as VinScanViewModel).onClosePressed()
            else -> (viewModel as AuxiliaryHeatingViewModel).onUpPressed()
        }
    }
}
