/*
 * Handles clicks on the key-creation screen, with caseIndex choosing the action. Case 0 logs the
 * install start and launches the spin flow with a biometrics confirmation prompt. Case 1 opens the
 * FAQ web page, and any other value navigates to the overview. If navController is null, the
 * navigation cases do nothing.
 */
package app.keycreation

import android.view.View
import com.daldazo.dky.plugin.creation.KeyCreationFragment
import com.daldazo.dky.plugin.creation.KeyCreationFragmentDirections
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.utils.FormatUtils
import com.daldazo.lorvenia.plugin.SpinFlow
import com.daldazo.lorvenia.translations.R

internal class KeyCreationClickListener(private val fragment: KeyCreationFragment, private val caseIndex: Int) :
  View.OnClickListener {
  override fun onClick(view: View?) {
    when (caseIndex) {
      0 -> {
        // The event is recorded before the launch, so it is logged even if the spin flow is then
        // cancelled.
        fragment.viewModel.onEvent("dky_install_started")
          fragment.spinFlowLauncher.launch(
            SpinFlow.Request(
              fragment.getString(
                R.string.dialog_mobile_key_mod3_installation_confirm_spin_biometrics
              ),
              ""
            )
          )
      }
      1 -> {
        // The web_vtan link first goes through FormatUtils.getLinkWithLanguageCodes. The FAQ
        // translation becomes the title, and false is passed as the third argument.
        fragment.navController?.navigateSafe(
          KeyCreationFragmentDirections.actionCreationToWeb(FormatUtils.getLinkWithLanguageCodes(fragment.getString(com.daldazo.dky.plugin.R.string.web_vtan)),
            fragment.getString(R.string.screen_settings_mobile_key_mod3_faq),false))
      }
      else -> {
        fragment.navController?.navigateSafe(
          KeyCreationFragmentDirections.actionCreationToOverview(),
        )
      }
    }
  }
}
