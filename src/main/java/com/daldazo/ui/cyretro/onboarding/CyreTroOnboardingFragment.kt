/*
 * Static introduction screen for service partners, with a fixed image, title, description and one
 * button. setupView fills every view from resources and hides the loading and error views. Its two
 * click handlers are the only ways off the screen: the toolbar goes back up the navigation stack,
 * and the button opens the change screen.
 */
package com.daldazo.ui.cyretro.onboarding

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.daldazo.common.navgraph.R as NavR
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.lorvenia.translations.R as TranslationsR
import com.daldazo.ui.cyretro.R
import com.daldazo.ui.cyretro.databinding.FragmentCyreTroOnboardingBinding

/**
 * The service partner introduction: what a service partner is for, and the way on to choosing one
 * on the map or in the list (changeCyreTroFragment).
 */
class CyreTroOnboardingFragment :
    ViewFragment<CyreTroOnboardingViewModel, FragmentCyreTroOnboardingBinding, CyreTroOnboardingFragmentArgs>(
        ViewFragmentComponent.Types(
            CyreTroOnboardingViewModel::class.java,
            FragmentCyreTroOnboardingBinding::class.java,
            CyreTroOnboardingFragmentArgs::class.java
        )
    ) {

    override fun setupView(viewModel: CyreTroOnboardingViewModel, binding: FragmentCyreTroOnboardingBinding, lifecycle: LifecycleOwner) {
        // The toolbar's back control pops this screen, returning to wherever the onboarding was
        // opened from.
        binding.toolbar.setOnNavigationClickListener { findNavController().navigateUp() }
        // Nothing loads here, so the loading wheel and the error group are hidden straight away.
        binding.loadingWheel.isVisible = false
        binding.errorGroup.isVisible = false
        binding.image.setImageResource(R.drawable.img_service_partner_onboarding)
        binding.title.setText(TranslationsR.string.service_partner_introduction_title)
        binding.description.setText(TranslationsR.string.service_partner_introduction_description)
        binding.action.setText(TranslationsR.string.service_partner_introduction_button_next)
        // The button navigates by the to_changeCyreTro action id, so that action must be reachable
        // from this destination in the navigation graph.
        binding.action.setOnClickListener { findNavController().navigate(NavR.id.to_changeCyreTro) }
    }
}
