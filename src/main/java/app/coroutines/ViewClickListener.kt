/*
 * Sends a view click to one of thirteen behaviours chosen by mode, and casts target and argument
 * to the types that mode expects. Modes 0 to 11 each handle one action: the map's locate, layer
 * and search buttons, a settings cancel, a snackbar action, toolbar menu items, a biometric switch
 * and prompt, locale and legal-link rows, a plain view callback, and list-row focus. Any other
 * mode drives the device check screen. If mode and objects do not match, the click fails with
 * ClassCastException at the first cast that does not fit.
 */
package app.coroutines

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.snackbar.Snackbar
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.mdm.DeviceCheckAction
import com.daldazo.dky.plugin.mdm.DeviceCheckFragment
import com.daldazo.dky.plugin.mdm.DeviceCheckFragmentArgs
import com.daldazo.dky.plugin.mdm.DeviceCheckFragmentDirections
import com.daldazo.dky.plugin.phonepermission.PermissionManagementFragment
import com.daldazo.lib.ui.MapBehaviorViewModel
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolder
import com.daldazo.lib.ui.utils.biometric.showBiometricPrompt
import com.daldazo.lib.ui.utils.extensions.hideKeyboard
import com.daldazo.ui.legals.consents.locales.LocaleItem
import com.daldazo.ui.legals.consents.locales.SelectLocaleViewModel
import com.daldazo.ui.legals.updates.LegalTextUpdateItem
import com.daldazo.ui.map.main.MapPosition
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.secureoperations.databinding.FragmentEldaVoBinding
import com.daldazo.lib.ui.utils.biometric.BiometricAuthListener
import com.daldazo.ui.secureoperations.eldavo.EldaVoFragment
import com.daldazo.ui.secureoperations.eldavo.EldaVoViewModel
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsFragment
import com.daldazo.ui.vehicle.ixdator.common.minimumstateofchargesettings.MinimumStateOfChargeSettingsViewModel
import com.daldazo.lorvenia.resources.views.toolbar.VwToolbar
import cyretro.navigation.ViewModelCallbackReference
import timber.log.Timber

class ViewClickListener(
    val target: Any?,
    val argument: Any?,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // This is a nullable cast: a null target skips the extra callback, but
                // onLocateMePressed still runs.
                val function = target as (() -> Unit)?
                val model = argument as MapBehaviorViewModel
                function?.invoke()
                model.onLocateMePressed()
            }
            1 -> {
                val function = target as ((Int, Boolean) -> Unit)
                val map = argument as GoogleMap
                // The type and traffic flag are read from the map at click time, so they reflect
                // any change made after the listener was built.
                function(map.mapType, map.isTrafficEnabled)
            }
            2 -> {
                val fragment = target as MinimumStateOfChargeSettingsFragment
                val model = argument as MinimumStateOfChargeSettingsViewModel
                // The keyboard is hidden before the view model sees the cancel.
                fragment.hideKeyboard()
                model.onCancelPressed()
            }
            3 -> {
                val bar = target as Snackbar
                val listener = argument as View.OnClickListener
                // The wrapped listener runs before the bar is dismissed.
                listener.onClick(view)
                // dispatchDismiss is protected in the Material bar; it is reached by reflection
                // under its declared name, with DISMISS_EVENT_ACTION (1) as the setAction click.
                com.google.android.material.snackbar.BaseTransientBottomBar::class.java
                    .getDeclaredMethod("dispatchDismiss", Int::class.javaPrimitiveType)
                    .apply { isAccessible = true }
                    .invoke(bar, 1)
            }
            4 -> {
                val model = target as MapViewModel
                val map = argument as GoogleMap
                // The position is taken from the map when the button is tapped, not when the
                // listener was created.
                model.onSearchPressed(MapPosition.fromMap(map))
            }
            5 -> {
                val toolbar = target as VwToolbar
                val item = argument as VwToolbar.MenuItem
                // The toolbar's listener is looked up on every click, so a listener set later is
                // still used; if none is set, the click is ignored.
                val clickListener = toolbar.menuItemClickListener
                if (clickListener != null) {
                    clickListener.onClick(item)
                }
            }
            6 -> {
                val model = target as EldaVoViewModel
                val binding = argument as FragmentEldaVoBinding
                // This passes the switch state as read inside the click handler.
                model.onUseBiometricSwitched(binding.switchUseBiometric.isChecked)
            }
            7 -> {
                val fragment = target as EldaVoFragment
                val listener = argument as BiometricAuthListener
                // Fragment.getString needs an attached fragment and throws IllegalStateException
                // otherwise.
                val title = fragment.getString(R.string.prompt_android_biometrics_confirm_SPIN)
                val cancelText = fragment.getString(R.string.common_button_cancel)
                fragment.showBiometricPrompt(title, cancelText, listener)
            }
            8 -> {
                val model = target as SelectLocaleViewModel
                val holder = argument as TypedViewHolder
                // The row's data must be a LocaleItem, or the cast throws.
                model.onItemTap(holder.data as LocaleItem)
            }
            9 -> {
                val function = target as ((String, String) -> Unit)
                val holder = argument as TypedViewHolder
                // Only Link rows are handled; any other item type throws on this cast.
                val link = holder.data as LegalTextUpdateItem.Link
                function(link.url, link.urlLabel)
            }
            10 -> {
                val function = target as ((View) -> Unit)
                // The argument view is passed to the function, not the view that was clicked.
                function(argument as View)
            }
            11 -> {
                val holder = target as TypedViewHolder
                val callback = argument as ViewModelCallbackReference
                val itemView = holder.itemView
                // A view that is not focusable in touch mode refuses requestFocus during a touch
                // click, so the flag is set before focus is requested and the row's data is
                // reported.
                itemView.isFocusableInTouchMode = true
                itemView.requestFocus()
                callback.invoke(holder.data)
            }
            else -> {
                val fragment = target as DeviceCheckFragment
                val action = argument as DeviceCheckAction
                if (action is DeviceCheckAction.StartDeviceCheck) {
                    Timber.i("Start device check")
                    // The event is logged and reported before the permission check, so it is sent
                    // even when the check does not start.
                    fragment.viewModel.onEvent("dky_set_start_clicked")
                    val companion = PermissionManagementFragment.Companion
                    // This assumes the fragment is hosted by an AppCompatActivity; a null context
                    // also throws here.
                    val context = fragment.context as AppCompatActivity
                    val permissionFragment = companion.acquire(context)
                    // With phone permission the check starts at once. Without it, READ_PHONE_STATE
                    // is requested through the permission fragment, and nothing happens if acquire
                    // returned null.
                    if (fragment.hasPhonePermission) {
                        fragment.viewModel.startDeviceCheck()
                    } else if (permissionFragment != null) {
                        permissionFragment.checkForPermission(fragment, Manifest.permission.READ_PHONE_STATE)
                    }
                } else if (action is DeviceCheckAction.FinishDeviceCheck) {
                    // popToBackstack chooses between going back to the previous destination and
                    // navigating to the overview; a null navController makes either path do
                    // nothing.
                    if (fragment.navArgs.popToBackstack) {
                        val navController = fragment.navController
                        navController?.navigateUp()
                    } else {
                        val navController = fragment.navController
                        navController?.navigateSafe(DeviceCheckFragmentDirections.actionDeviceCheckToOverview())
                    }
                } else {
                    // Action types outside the three handled cases throw
                    // NoWhenBranchMatchedException.
                    if (action !is DeviceCheckAction.CloseDeviceCheckAfterError) {
                        throw NoWhenBranchMatchedException()
                    }
                    fragment.viewModel.closeDeviceCheck()
                }
            }
        }
    }
}
