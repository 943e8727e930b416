/*
 * Shows a dark-themed modal bottom sheet whose title and message come from translated strings
 * rendered as HTML. The hosting activity finishes when the acknowledge button is tapped and also
 * when the sheet is dismissed in any other way.
 */
package com.daldazo.dky.plugin.base

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.text.HtmlCompat
import com.daldazo.dky.plugin.databinding.FragmentDkySecondaryUserAutoIdentBinding
import com.daldazo.dky.plugin.koin.DkyComponent
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.translations.R as TranslationsR

@StabilityInferred(parameters = 0)
class SecondaryUserAutoIdentBottomSheetFragment :
    BaseModalBottomSheetDialogFragment<FragmentDkySecondaryUserAutoIdentBinding>(), DkyComponent {

    override fun getTheme(): Int {
        return R.style.VW_Theme_Dark_BottomSheetDialog
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDkySecondaryUserAutoIdentBinding {
        // Passing false for attachToParent leaves attaching the returned root to the dialog;
        // attaching here as well would add the view to the container twice.
        return FragmentDkySecondaryUserAutoIdentBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super so the dialog is dismissed first; if the fragment is no longer
        // attached, activity is null and nothing is finished.
        activity?.finish()
    }

    override fun setupView() {
        // Legacy mode renders inline tags in the translated string and separates block elements
        // with blank lines.
        viewBinding.bottomSheetTitle.text = HtmlCompat.fromHtml(
            getString(TranslationsR.string.modal_lorvenia_activation_poi_pu_missing_heading),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        viewBinding.bottomSheetMessage.text = HtmlCompat.fromHtml(
                    getString(TranslationsR.string.modal_lorvenia_activation_poi_pu_missing_text),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
        // Finishes the activity directly instead of only dismissing the sheet.
        viewBinding.ctaGotIt.setOnClickListener {
            activity?.finish()
        }
    }
}
