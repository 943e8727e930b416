/*
 * Click listener for the invitation screen whose destination is fixed at construction by kind.
 * Both branches navigate through the fragment's nav controller and do nothing when that controller
 * is null.
 */
package app.invitation

import android.view.View

import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.extensions.navigateSafe
import com.daldazo.dky.plugin.invitation.InvitationFragment
import com.daldazo.dky.plugin.invitation.InvitationFragmentDirections
import com.daldazo.dky.plugin.utils.FormatUtils
import com.daldazo.lorvenia.translations.R as TranslationsR

/** kind: 0 = open the web view, otherwise open the overview. */
internal class InvitationClickListener(
    private val fragment: InvitationFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The web route gets its URL from a string resource expanded with language codes, its
            // title from a translation string, and false as the third argument.
            0 -> fragment.navController?.let {
                it.navigateSafe(
                    InvitationFragmentDirections.actionInvitationToWeb(
                        FormatUtils.getLinkWithLanguageCodes(fragment.getString(R.string.web_vtan)),
                        fragment.getString(TranslationsR.string.screen_settings_mobile_key_mod3_faq),
                        false
                    )
                )
            }
            else -> fragment.navController?.let {
                it.navigateSafe(InvitationFragmentDirections.actionInvitationToOverview())
            }
        }
    }
}
