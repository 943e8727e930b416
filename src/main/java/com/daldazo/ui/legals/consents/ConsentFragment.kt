/*
 * Builds the consent screen, keeping a header, a legal notice with tappable links and two buttons
 * in step with ConsentViewModel. Taps on links and buttons go to handler objects built around the
 * view model. Five view-model streams flow back into the binding, all scoped to the view
 * lifecycle. A locale picked elsewhere returns through a navigation result under
 * SELECTED_LOCALE_RESULT, and back press closes the whole activity.
 */
package com.daldazo.ui.legals.consents

import android.text.style.URLSpan
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import events.FragmentEventHandler
import app.legals.ui.ConsentBindingUpdater
import app.legals.ui.ConsentClickHandler
import app.legals.ui.ConsentClickListener
import app.coroutines.FunctionObserver2
import com.daldazo.common.navgraph.findRootNavController
import com.daldazo.common.navgraph.onDestinationResult
import com.daldazo.common.translations.R
import com.daldazo.lib.ui.LinkMovementMethodWithListener
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.legals.consents.locales.LocaleItem
import com.daldazo.ui.legals.databinding.FragmentConsentBinding

/**
 * Hands the base fragment the view-model class and the binding class so it can create both.
 */
@StabilityInferred(parameters = 0)
class ConsentFragment :
    ViewFragment<ConsentViewModel, FragmentConsentBinding, NavArgs>(
        // NavArgs is the base type, so no concrete argument class is passed
        ViewFragmentComponent.Types<ConsentViewModel, FragmentConsentBinding, NavArgs>(
            ConsentViewModel::class.java,
            FragmentConsentBinding::class.java,
            null
        )
    ) {

    override fun setupView(
        viewModel: ConsentViewModel,
        binding: FragmentConsentBinding,
        lifecycle: LifecycleOwner
    ) {
        // Runs first, before any text, listener or observer below is set up.
        viewModel.checkPreselectedCountry()

        with(binding.header) {
            // The two nulls mean no image getter and no tag handler, so only the markup HtmlCompat
            // handles itself is styled.
            text = HtmlCompat.fromHtml(
                getString(R.string.terms_conditions_countryselectionscreen_title_update),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )
        }

        with(binding.legalNotice) {
            text = HtmlCompat.fromHtml(
                getString(R.string.terms_conditions_countryselectionscreen_legal_agreement),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                null
            )
            // A TextView's links respond to taps only with a movement method set; this one reports
            // each tap as a nullable URLSpan to the handler, per the cast.
            this.movementMethod = LinkMovementMethodWithListener(ConsentClickHandler(viewModel, 0) as (URLSpan?) -> Unit)
        }

        with(binding.ctaContinue) {
            // Both buttons use the same listener class; only the index differs, 0 for continue and
            // 1 for countries.
            setOnClickListener(ConsentClickListener(viewModel, 0))
        }

        with(binding.ctaCountries) {
            setOnClickListener(ConsentClickListener(viewModel, 1))
        }

        with(viewModel) {
            // Each observation is tied to viewLifecycleOwner rather than the fragment, so it ends
            // with the view and never writes into a binding from a destroyed view.
            selectedLocale.observe(
                viewLifecycleOwner,
                FunctionObserver2(ConsentBindingUpdater(binding, 0) as (Any?) -> Unit, 12)
            )
            buttonEnabled.observe(
                viewLifecycleOwner,
                FunctionObserver2(ConsentBindingUpdater(binding, 1) as (Any?) -> Unit, 12)
            )
            selectedConsentState.observe(
                viewLifecycleOwner,
                FunctionObserver2(ConsentBindingUpdater(binding, 2) as (Any?) -> Unit, 12)
            )
            // Errors go to a fragment-level handler instead of a binding updater.
            errorMessage.observe(
                viewLifecycleOwner,
                FragmentEventHandler(this@ConsentFragment, 14)
            )
            // Unlike the others, the loading stream comes from a function call.
            isLoading().observe(
                viewLifecycleOwner,
                FunctionObserver2(ConsentBindingUpdater(binding, 3) as (Any?) -> Unit, 12)
            )
        }

        // The key and the LocaleItem type must match what the returning destination writes, or the
        // result never reaches the view model.
        findRootNavController().onDestinationResult(
            "SELECTED_LOCALE_RESULT",
            viewLifecycleOwner,
            ConsentClickHandler(viewModel, 1) as (LocaleItem) -> Unit
        )
    }

    override fun createOnBackPressedCallback(
        viewModel: ConsentViewModel,
        binding: FragmentConsentBinding
    ): OnBackPressedCallback {
        // Passing true enables the callback at once, so it takes every back press from this
        // screen.
        return object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Ends the activity instead of popping the back stack, so back never returns to a
                // screen behind this one.
                requireActivity().finish()
            }
        }
    }

}
