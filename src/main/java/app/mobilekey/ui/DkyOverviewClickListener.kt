/*
 * Turns a tap on one of the key overview entries into an analytics event followed by a navigation,
 * with the target picked by the mode given at construction. Mode 0 opens the shop page in the web
 * screen, mode 1 opens the history screen, and any other value opens the FAQ page in the web
 * screen. Navigation happens only when the fragment's navController is non-null, but the event is
 * logged either way.
 */
package app.mobilekey.ui

import android.view.View
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.mobilekey.DkyOverviewFragment
import com.daldazo.dky.plugin.mobilekey.DkyOverviewFragmentDirections
import com.daldazo.dky.plugin.utils.FormatUtils

class DkyOverviewClickListener(
    private val fragment: DkyOverviewFragment,
    // 0: shop, 1: history, otherwise: FAQ
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // The event is sent before navigating, so it is still recorded when navController
                // is null and no screen opens.
                fragment.viewModel.onEvent(
                    event = "dky_add_key_clicked"
                )
                fragment.navController?.navigateSafe(
                    DkyOverviewFragmentDirections.actionOverviewToWeb(
                        fragment.getString(
                            R.string.web_shop
                        ),
                        fragment.getString(com.daldazo.lorvenia.translations.R.string.common_vw_connect_shop)
                    )
                )
            }

            1 -> {
                fragment.viewModel.onEvent(
                    event = "dky_history_clicked"
                )
                fragment.navController?.navigateSafe(
                    DkyOverviewFragmentDirections.actionOverviewToHistory()
                )
            }

            else -> {
                fragment.viewModel.onEvent(
                    event = "dky_faq_clicked"
                )
                // Unlike the shop URL, the FAQ URL first goes through
                // FormatUtils.getLinkWithLanguageCodes, and this call passes an extra false
                // argument to the web action.
                fragment.navController?.navigateSafe(
                    DkyOverviewFragmentDirections.actionOverviewToWeb(
                        FormatUtils.getLinkWithLanguageCodes(fragment.getString(R.string.web_faq)),
                        fragment.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_faq),
                        false
                    )
                )
            }
        }
    }
}
