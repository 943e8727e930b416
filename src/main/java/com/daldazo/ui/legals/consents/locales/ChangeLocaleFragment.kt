package com.daldazo.ui.legals.consents.locales

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.google.android.material.snackbar.Snackbar
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lib.ui.fragment.ViewFullDialogFragment
import com.daldazo.lorvenia.translations.R as LorveniaTranslationsR
import com.daldazo.ui.legals.databinding.FragmentChangeLocaleBinding

/**
 * Full-screen dialog that checks the language settings: the change-locale screen in the binding's
 * ComposeView (setupContent), the toolbar's navigation cancels, and a failed change shows a
 * snackbar over the dialog's window with an OK that closes it (the bodies of
 * app/auth/coroutines/DefinitionLambda's last branch and actions/ViewClickListener 9).
 */
internal class ChangeLocaleFragment : ViewFullDialogFragment<ChangeLocaleViewModel, FragmentChangeLocaleBinding, NavArgs>(
    ViewFragmentComponent.Types(ChangeLocaleViewModel::class.java, FragmentChangeLocaleBinding::class.java, null),
) {

    override fun setupView(viewModel: ChangeLocaleViewModel, binding: FragmentChangeLocaleBinding, lifecycle: LifecycleOwner) {
        binding.toolbar.setOnNavigationClickListener { viewModel.onCancelPressed() }
        setupContent(
            binding,
            viewModel,
            getString(LorveniaTranslationsR.string.modal_check_language_settings_title),
            getString(LorveniaTranslationsR.string.modal_check_language_settings_text),
        )
        viewModel.selectedLocaleState.observe(viewLifecycleOwner) { state ->
            if (state.isError) {
                val decorView = dialog?.window?.decorView ?: return@observe
                snackbar.show(
                    Snackbar.make(decorView, getString(TranslationsR.string.common_error_technical_issue_text), Snackbar.LENGTH_LONG)
                        .setAction(TranslationsR.string.common_button_ok) { snackbar.dismiss() }
                )
            }
        }
    }
}
