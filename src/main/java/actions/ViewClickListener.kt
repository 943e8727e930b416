/*
 * One click listener class serves many screens. caseIndex chooses the action, and target is cast
 * to the type that case expects, so a listener built with a mismatched target throws
 * ClassCastException when clicked. Most cases forward to an up, back or close handler on a view
 * model, dismiss a fragment's snackbar or finish an activity. A few navigate, run a stored lambda
 * or act on a list row. Indices outside 0 to 28, including negatives, fall to the else branch,
 * which treats the target as a WebViewFragment.
 */
package actions

import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.renbelor.oneadapter.internal.holders.OneViewHolder
import com.daldazo.dky.plugin.base.DkyInputLayoutEditText
import com.daldazo.dky.plugin.base.DkyInputLayoutEditTextStateDefault
import com.daldazo.dky.plugin.base.SecondaryUserAutoIdentBottomSheetFragment
import com.daldazo.dky.plugin.invitation.InvitationUserListFragment
import com.daldazo.identitykit.internal.ui.BaseIdentityKitWebHostActivity
import com.daldazo.ui.legals.consents.ConsentFragment
import com.daldazo.ui.legals.consents.NewConsentFragment
import com.daldazo.ui.legals.consents.NewConsentViewModel
import com.daldazo.ui.legals.consents.locales.ChangeLocaleFragment
import com.daldazo.ui.legals.consents.locales.SelectLocaleFragment
import com.daldazo.ui.legals.consents.locales.SelectLocaleViewModel
import com.daldazo.ui.legals.links.LinksBottomSheetDialog
import com.daldazo.ui.legals.views.LegalConsentCheckableLayout
import com.daldazo.ui.profile.details.ProfileDetailFragment
import com.daldazo.ui.profile.development.DevelopmentViewModel
import com.daldazo.ui.secureoperations.eldavo.EldaVoViewModel
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import com.daldazo.ui.vehicle.clima.common.ModeSelectionViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewModel
import com.daldazo.ui.vehicle.delete.DeleteVehicleViewModel
import com.daldazo.ui.vehicle.ixdator.galsatro.AuxiliaryTordaLorViewModel
import com.daldazo.ui.vehicle.ixdator.ventilation.VentilationTimersViewModel
import com.daldazo.ui.vehicle.talnero.TalneRoViewModel
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseViewModel
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingsFragment
import com.daldazo.ui.vehicle.utils.customviews.EmptyGarageView
import com.daldazo.ui.web.WebViewFragment

class ViewClickListener(
    val target: Any,
    val caseIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                // Case 0 clears an input field: the text is emptied, and the remaining count is
                // reset to the full maxLength and shown in the counter, so with maxLength 50 the
                // counter reads 50.
                with(target as DkyInputLayoutEditText) {
                    binding.inputText.setText("")

                    remainingCount = maxLength

                    binding.counter.text = remainingCount.toString()

                    // The state returns to Default, replacing an error state too.
                    applyState(DkyInputLayoutEditTextStateDefault, force = true)
                }
            }

            1 -> {
                (target as SecondaryUserAutoIdentBottomSheetFragment).activity?.finish()
            }

            2 -> {
                (target as EldaVoViewModel).onClosePressed()
            }

            3 -> {
                (target as ModeSelectionViewModel).onUpPressed()
            }

            4 -> {
                (target as VentilationTimersViewModel).onUpPressed()
            }

            5 -> {
                (target as ConsentFragment).snackbar.dismiss()
            }

            6 -> {
                (target as NewConsentViewModel).onContinuePressed()
            }

            7 -> {
                (target as NewConsentFragment).snackbar.dismiss()
            }

            8 -> {
                (target as HybridAuxiliaryHeatingViewModel).onUpPressed()
            }

            9 -> {
                (target as ChangeLocaleFragment).snackbar.dismiss()
            }

            10 -> {
                (target as SelectLocaleViewModel).onBackPressed()
            }

            11 -> {
                (target as SelectLocaleFragment).snackbar.dismiss()
            }

            12 -> {
                (target as ProfileDetailFragment).snackbar.dismiss()
            }

            13 -> {
                (target as SecondaryUserInvitationResponseViewModel).onUpPressed()
            }

            14 -> {
                (target as DevelopmentViewModel).onUpPressed()
            }

            // Case 15 finishes the activity directly, while case 1 goes through the fragment's
            // activity, which may be null and is then skipped.
            15 -> {
                (target as BaseIdentityKitWebHostActivity).finish()
            }

            16 -> {
                (target as LinksBottomSheetDialog).dismiss()
            }

            17 -> {
                (target as TalneRoViewModel).onUpPressed()
            }

            18 -> {
                (target as ClimaZoneSettingsFragment).snackbar.dismiss()
            }

            // Case 19 runs whatever no-argument callback was passed as the target.
            19 -> {
                (target as () -> Unit).invoke()
            }

            20 -> {
                (target as VentilationViewModel).onUpPressed()
            }

            21 -> {
                // The NavController is looked up from the clicked view, so view must be non-null
                // here, and a null view throws at the !! operator.
                view!!.findNavController().navigate(target as NavDirections)
            }

            22 -> {
                with(target as OneViewHolder<Any>) {
                    // A holder whose position is -1 is skipped, and any other position passes the
                    // holder's model to onClicked.
                    if (metadata.position != -1) {
                        onClicked(model)
                    }
                }
            }

            23 -> {
                with(target as LegalConsentCheckableLayout) {
                    // The callback receives the negated current state, so an unchecked layout
                    // reports true. isChecked itself is not changed here, and nothing happens when
                    // onCheckedChange is null.
                    onCheckedChange?.invoke(!isChecked)
                }
            }

            24 -> {
                (target as CyreTroDetailsViewModel).onUpPressed()
            }

            25 -> {
                (target as DeleteVehicleViewModel).onUpPressed()
            }

            // The action button callback is optional, and a null callback makes the click do
            // nothing.
            26 -> {
                (target as EmptyGarageView).actionButtonCallback?.invoke()
            }

            // navigateUp is skipped when the fragment has no navController.
            27 -> {
                (target as InvitationUserListFragment).navController?.navigateUp()
            }

            28 -> {
                (target as AuxiliaryTordaLorViewModel).onUpPressed()
            }

            else -> {
                (target as WebViewFragment).run {
                    // popBackStack returns false when nothing was popped, and then the activity is
                    // finished instead, as when the web view is the last destination on the stack.
                    if (findNavController().popBackStack().not()) {
                        requireActivity().finish()
                    }
                }
            }
        }
    }
}
