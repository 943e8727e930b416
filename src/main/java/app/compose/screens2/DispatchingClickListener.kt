/*
 * Routes clicks from many unrelated views through one listener class. Each instance pairs a target
 * object with an action number, and onClick casts the target to the type that number expects and
 * calls into it. Most actions call a single method on a screen's view model, fragment or custom
 * view. The rest act for library widgets (the media3 player controls, the Material date picker,
 * the side sheet dialog and the text field end icons) by reading, writing and invoking their
 * non-public members through the reflection helpers below. A target of the wrong type for its
 * action number throws ClassCastException on click, and a library member that is not found throws
 * a reflection exception.
 */
package app.compose.screens2

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Util
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.R
import android.animation.ValueAnimator
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.DateSelector
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.internal.CheckableImageButton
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
import com.daldazo.lorvenia.resources.views.toolbar.ToolbarState

// Library classes whose members the library keeps private (or package-private): the branches that
// stand for the library's own click listeners reach them by reflection under their JVM names.
private const val CONTROL_VIEW = "androidx.media3.ui.PlayerControlView"
private const val SETTINGS_ADAPTER = "androidx.media3.ui.PlayerControlView\$SettingsAdapter"
private const val LAYOUT_MANAGER = "androidx.media3.ui.PlayerControlViewLayoutManager"
private const val DATE_PICKER = "com.google.android.material.datepicker.MaterialDatePicker"
private const val SHEET_DIALOG = "com.google.android.material.sidesheet.SheetDialog"
private const val END_ICON_DELEGATE = "com.google.android.material.textfield.EndIconDelegate"

/**
 * Reads a field declared directly on the class named by owner, not an inherited one, after making
 * it accessible. A wrong class or field name throws ClassNotFoundException or NoSuchFieldException
 * only when the click happens.
 */
private fun libField(target: Any, owner: String, name: String): Any? =
    Class.forName(owner).getDeclaredField(name).apply { isAccessible = true }.get(target)

/**
 * Writes the field that libField would read for the same owner and name. A value of the wrong type
 * makes Field.set throw IllegalArgumentException.
 */
private fun setLibField(target: Any, owner: String, name: String, value: Any?) {
    Class.forName(owner).getDeclaredField(name).apply { isAccessible = true }.set(target, value)
}

/**
 * Each pair gives one parameter type and its argument, so the pairs must follow the method's
 * declared parameter order. The lookup matches declared types exactly, which is why callers pass
 * RecyclerView.Adapter and View rather than the arguments' own classes.
 */
private fun callLib(target: Any, owner: String, name: String, vararg args: Pair<Class<*>, Any?>): Any? =
    Class.forName(owner).getDeclaredMethod(name, *args.map { it.first }.toTypedArray())
        .apply { isAccessible = true }
        .invoke(target, *args.map { it.second }.toTypedArray())

/** The enclosing control view of one of PlayerControlView's inner adapters or view holders. */
private fun outerControlView(inner: Any): PlayerControlView =
    inner.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(inner) as PlayerControlView

/**
 * Click listener shared by many screens; actionId selects what a click on the view does
 * with the given target.
 */
class DispatchingClickListener(
    private val viewModel: Any,
    private val actionId: Int
) : View.OnClickListener {
    /**
     * Only actions 6 and 21 use the clicked view, and action 6 requires it to be non-null.
     */
    override fun onClick(v: View?) {
        // Any actionId not listed below, negative ones included, falls to the else branch and
        // treats the target as the auxiliary heating view model.
        when (actionId) {
            0 -> (viewModel as GoogleMapsToggleViewModel).onBackPressed()
            1 -> (viewModel as SettingsViewModel).onUpPressed()
            // Flips full-screen mode: the current value comes from the control view's private
            // isFullscreen flag, and its negation is passed to updateIsFullscreen.
            2 -> (viewModel as PlayerControlView).updateIsFullscreen(!(libField(viewModel, CONTROL_VIEW, "isFullscreen") as Boolean))
            3 -> {
                // Here the target is one of the control view's inner objects, so the control view
                // is reached through the target's enclosing instance.
                val controlView = outerControlView(viewModel)
                // Nothing changes when the player is null or does not offer
                // COMMAND_SET_TRACK_SELECTION_PARAMETERS. In that case the dialog also stays open.
                (libField(controlView, CONTROL_VIEW, "player") as Player?)?.let { player ->
                    if (player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                        // Resets audio to automatic selection. Removing every audio override and
                        // re-enabling the audio track type leaves the choice to the player's own
                        // track selection.
                        val params = player.trackSelectionParameters
                        Util.castNonNull(player).setTrackSelectionParameters(
                            params.buildUpon()
                                .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                                .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                                .build()
                        )
                        // Index 1 of the settings adapter's sub-texts belongs to the row at
                        // position 1, which action 4 opens the audio track list from. That row now
                        // shows the localized automatic label, and the settings window closes
                        // afterwards.
                        @Suppress("UNCHECKED_CAST")
                        (libField(libField(controlView, CONTROL_VIEW, "settingsAdapter")!!, SETTINGS_ADAPTER, "subTexts") as Array<String?>)[1] =
                            controlView.getResources().getString(R.string.exo_track_selection_auto)
                        (libField(controlView, CONTROL_VIEW, "settingsWindow") as PopupWindow).dismiss()
                    }
                }
            }
            // Handles a tap on a row of the settings list, chosen by the holder's position in its
            // bound adapter. Position 0 opens the playback speed list and position 1 opens the
            // audio track list, both anchored to the settings button, which must be non-null or
            // checkNotNull throws. Any other position, including NO_POSITION (-1), only closes the
            // settings window.
            4 -> {
                val holder = viewModel as RecyclerView.ViewHolder
                val controlView = outerControlView(holder)
                val position = holder.getBindingAdapterPosition()
                val settingsButton = libField(controlView, CONTROL_VIEW, "settingsButton") as View?
                if (position == 0) {
                    callLib(controlView, CONTROL_VIEW, "displaySettingsWindow",
                        RecyclerView.Adapter::class.java to libField(controlView, CONTROL_VIEW, "playbackSpeedAdapter"),
                        View::class.java to Assertions.checkNotNull(settingsButton))
                } else if (position == 1) {
                    callLib(controlView, CONTROL_VIEW, "displaySettingsWindow",
                        RecyclerView.Adapter::class.java to libField(controlView, CONTROL_VIEW, "audioTrackSelectionAdapter"),
                        View::class.java to Assertions.checkNotNull(settingsButton))
                } else {
                    (libField(controlView, CONTROL_VIEW, "settingsWindow") as PopupWindow).dismiss()
                }
            }
            // Turns text tracks off except forced ones. Text overrides are cleared, every
            // selection flag except SELECTION_FLAG_FORCED is ignored, and no preferred language or
            // role flags remain to favour a track. Unlike action 3, no sub-text changes, and the
            // window stays open when the player is null or lacks the command.
            5 -> {
                val controlView = outerControlView(viewModel)
                (libField(controlView, CONTROL_VIEW, "player") as Player?)?.let { player ->
                    if (player.isCommandAvailable(Player.COMMAND_SET_TRACK_SELECTION_PARAMETERS)) {
                        val params = player.trackSelectionParameters
                        player.setTrackSelectionParameters(
                            params.buildUpon()
                                .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                                .setIgnoredTextSelectionFlags(C.SELECTION_FLAG_FORCED.inv())
                                .setPreferredTextLanguage(null)
                                .setPreferredTextRoleFlags(0)
                                .build()
                        )
                        (libField(controlView, CONTROL_VIEW, "settingsWindow") as PopupWindow).dismiss()
                    }
                }
            }
            6 -> {
                callLib(viewModel, LAYOUT_MANAGER, "resetHideCallbacks")
                // resetHideCallbacks() runs for every view. Only the two overflow buttons start an
                // animation as well.
                if (v!!.getId() == R.id.exo_overflow_show) {
                    (libField(viewModel, LAYOUT_MANAGER, "overflowShowAnimator") as ValueAnimator).start()
                } else if (v.getId() == R.id.exo_overflow_hide) {
                    (libField(viewModel, LAYOUT_MANAGER, "overflowHideAnimator") as ValueAnimator).start()
                }
            }
            7 -> {
                viewModel as BannerMessageHandler
                val navDirections = viewModel.bannerNavDirection
                // Navigates only when the handler currently holds a banner destination. A null
                // destination makes the click do nothing.
                if (navDirections != null) {
                    viewModel.navigator.action(navDirections)
                }
            }
            8 -> (viewModel as MinimumStateOfChargeSettingsFragment).snackbar.dismiss()
            9 -> {
                viewModel as VoucherDetailsFragment
                // The event string goes to the fragment's view model before
                // showAccessVehicleDialog(false) is called.
                viewModel.viewModel.onEvent("dky_create_new_for_me")
                viewModel.showAccessVehicleDialog(false)
            }
            // Handles the date picker's header toggle between its two input modes. The confirm
            // button is enabled only when the current date selection is complete. inputMode flips
            // so that 1 becomes 0 and any other value becomes 1, for example 0 becomes 1 and 2
            // becomes 1. The content description is updated from the toggled button, and
            // startPickerFragment runs last, after inputMode holds its new value.
            10 -> {
                viewModel as MaterialDatePicker<*>
                (libField(viewModel, DATE_PICKER, "confirmButton") as Button)
                    .setEnabled((callLib(viewModel, DATE_PICKER, "getDateSelector") as DateSelector<*>).isSelectionComplete())
                val toggleButton = libField(viewModel, DATE_PICKER, "headerToggleButton") as CheckableImageButton
                toggleButton.toggle()
                setLibField(viewModel, DATE_PICKER, "inputMode", if (libField(viewModel, DATE_PICKER, "inputMode") as Int != 1) 1 else 0)
                callLib(viewModel, DATE_PICKER, "updateToggleContentDescription", CheckableImageButton::class.java to toggleButton)
                callLib(viewModel, DATE_PICKER, "startPickerFragment")
            }
            11 -> (viewModel as GoogleMapsUsageInfoViewModel).onBackPressed()
            12 -> (viewModel as ScanCodeActivity).viewModel.onClosePressed()
            13 -> (viewModel as ScanQrCodeViewModel).onClosePressed()
            14 -> (viewModel as MapSearchViewModel).onClosePressed()
            // Clears the input and resets the character counter. remainingLength goes back to
            // maxLength and the counter shows that number, for example "50" for a maxLength of 50.
            15 -> {
                viewModel as InputLayoutEditText
                val binding = viewModel.binding
                binding.inputText.setText("")
                viewModel.remainingLength = viewModel.maxLength
                binding.counter.setText(viewModel.remainingLength.toString())
            }
            // Cancels the sheet dialog only when it is cancelable, showing and set to cancel on
            // outside touches. In every other case the click does nothing.
            16 -> {
                viewModel as AppCompatDialog
                if (libField(viewModel, SHEET_DIALOG, "cancelable") as Boolean && viewModel.isShowing) {
                    // The theme attribute is read only on the first qualifying click.
                    // canceledOnTouchOutside caches the result and canceledOnTouchOutsideSet records
                    // that it was read. If the theme does not set windowCloseOnTouchOutside, it
                    // defaults to true.
                    if (!(libField(viewModel, SHEET_DIALOG, "canceledOnTouchOutsideSet") as Boolean)) {
                        val typedArray = viewModel.getContext().obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        setLibField(viewModel, SHEET_DIALOG, "canceledOnTouchOutside", typedArray.getBoolean(0, true))
                        // The typed array is recycled right after its single value is read.
                        typedArray.recycle()
                        setLibField(viewModel, SHEET_DIALOG, "canceledOnTouchOutsideSet", true)
                    }
                    // Example: with a theme that lacks windowCloseOnTouchOutside, the first
                    // qualifying click caches true. That click and every later qualifying click
                    // then cancel the dialog.
                    if (libField(viewModel, SHEET_DIALOG, "canceledOnTouchOutside") as Boolean) viewModel.cancel()
                }
            }
            17 -> (viewModel as PreferredChargingTimesRdpViewModel).onUpPressed()
            18 -> (viewModel as MapViewTypeViewModel).onClosePressed()
            19 -> (viewModel as EditIxdaTorFragment).snackbar.dismiss()
            20 -> (viewModel as SeldeLiaFragment).snackbar.dismiss()
            21 -> {
                viewModel as VwToolbar
                val state = viewModel.state
                // While the toolbar is in an edit state, including an edit in progress, the click
                // goes to the cancel listener. In every other state it goes to the navigation
                // listener, and a null listener makes the click do nothing.
                if (state == ToolbarState.IN_EDIT || state == ToolbarState.IN_EDIT_PROGRESS) {
                    viewModel.cancelClickListener?.onClick(v)
                } else {
                    viewModel.navigationClickListener?.onClick(v)
                }
            }
            22 -> (viewModel as IxdaTorViewModel).onUpPressed()
            23 -> (viewModel as IxdaTorFragment).snackbar.dismiss()
            24 -> {
                // The text field's clear-text end icon. When no edit text is attached, nothing is
                // cleared and the state is not refreshed.
                (libField(viewModel, viewModel.javaClass.name, "editText") as EditText?)?.let { editText ->
                    editText.text?.clear()
                    // editText was looked up on the target's own runtime class, so it must be
                    // declared there. refreshIconState is looked up on the base end-icon delegate
                    // class.
                    callLib(viewModel, END_ICON_DELEGATE, "refreshIconState")
                }
            }
            // The text field's dropdown end icon shows or hides the dropdown.
            25 -> callLib(viewModel, viewModel.javaClass.name, "showHideDropdown")
            // Shows or hides the password. A PasswordTransformationMethod is removed, and any
            // other transformation, or none, is replaced by one.
            26 -> {
                // The text field's password end icon.
                (libField(viewModel, viewModel.javaClass.name, "editText") as EditText?)?.let { editText ->
                    val selectionEnd = editText.selectionEnd
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) editText.setSelection(selectionEnd)
                    callLib(viewModel, END_ICON_DELEGATE, "refreshIconState")
                }
            }
            27 -> (viewModel as AccountSwitchViewModel).onCancelClicked()
            28 -> (viewModel as VinScanViewModel).onClosePressed()
            else -> (viewModel as AuxiliaryHeatingViewModel).onUpPressed()
        }
    }
}
