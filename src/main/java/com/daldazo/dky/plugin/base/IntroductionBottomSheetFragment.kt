/*
 * Shows a bottom sheet that introduces the mobile key, and picks its wording from the
 * isPrimaryUser navigation argument: primary users see product copy, others see an invitation that
 * names the admin. Dependencies come from Koin, and the arguments are read lazily from the
 * fragment's arguments. For primary users, the init hook marks the intro as shown in the
 * bottom-sheet store. setupView fills the title and message, then hands both buttons to
 * IntroductionClickListener with this fragment and an action index.
 */
package com.daldazo.dky.plugin.base

import android.view.LayoutInflater
import android.view.ViewGroup
import actions.IntroductionClickListener
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.daldazo.dky.plugin.analytics.AnalyticsRepository
import com.daldazo.dky.plugin.databinding.FragmentDkyIntroBottomSheetBinding
import com.daldazo.dky.plugin.koin.DkyComponent
import com.daldazo.dky.plugin.koin.bottomSheetStoreQualifier
import com.daldazo.dky.plugin.store.Store
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.translations.R as TranslationsR
import kotlinx.coroutines.launch
import org.koin.core.component.inject

/**
 * A simple [BaseModalBottomSheetDialogFragment] subclass.
 */
internal class IntroductionBottomSheetFragment : BaseModalBottomSheetDialogFragment<FragmentDkyIntroBottomSheetBinding>(), DkyComponent {

    /**
     * A Boolean store selected by bottomSheetStoreQualifier; this class only ever writes true to
     * it.
     */
    internal val bottomSheetStore: Store<Boolean> by inject(qualifier = bottomSheetStoreQualifier)
    internal val analyticsRepository: AnalyticsRepository by inject()
    /**
     * Resolved on first access; navArgs throws if the fragment has no arguments Bundle at that
     * point.
     */
    internal val args: IntroductionBottomSheetFragmentArgs by navArgs()

    override fun getTheme(): Int = R.style.VW_Theme_BottomSheetDialog

    override fun init() {
        // For primary users the store records that the intro has been shown (as
        // updateBottomSheetStore does); secondary onboarding records nothing here.
        if (args.isPrimaryUser) {
            // Tied to the view lifecycle, so the update is cancelled if the view is destroyed
            // first.
            viewLifecycleOwner.lifecycleScope.launch {
                bottomSheetStore.update(true)
            }
        }
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentDkyIntroBottomSheetBinding.inflate(inflater, container, false)

    override fun setupView() {

        if (args.isPrimaryUser) {
            // Legacy HTML mode lets the translated strings carry markup such as bold text. No
            // custom image getter or tag handler is supplied.
            viewBinding.bottomSheetTitle.text = HtmlCompat.fromHtml(
                getString(TranslationsR.string.modal_mobile_key_mod3_intro_product_headline),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )

            viewBinding.bottomSheetMessage.text = HtmlCompat.fromHtml(
                getString(TranslationsR.string.modal_mobile_key_mod3_intro_product_text),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )

        } else {
            // The placeholder keeps both format strings supplied with an argument, so a missing
            // adminName renders "---" where the name would go.
            val adminName = args.adminName ?: "---"

            viewBinding.bottomSheetTitle.text = HtmlCompat.fromHtml(
                getString(TranslationsR.string.modal_mobile_key_mod3_invitation_headline, adminName),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )

            viewBinding.bottomSheetMessage.text = HtmlCompat.fromHtml(
                getString(TranslationsR.string.modal_mobile_key_mod3_invitation_text, adminName),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )
        }

        // Continue tracks the intro's continue event (primary users), opens loading and closes the
        // sheet; "not now" closes the host activity (IntroductionClickListener, this version's
        // handlers).
        viewBinding.ctaContinue.setOnClickListener(IntroductionClickListener(this@IntroductionBottomSheetFragment, 0))
        viewBinding.ctaNotNow.setOnClickListener(IntroductionClickListener(this@IntroductionBottomSheetFragment, 1))
    }
}
