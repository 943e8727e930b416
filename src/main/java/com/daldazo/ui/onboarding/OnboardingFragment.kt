/*
 * Hosts the onboarding pager and hands every user action to OnboardingViewModel. Button clicks and
 * back presses call its methods, and page swipes report the selected index. In return, the view
 * model's changePage event moves the pager. The view model learns the current page only from the
 * page-change callback, so back-stepping depends on that callback being registered in setupView.
 */
package com.daldazo.ui.onboarding

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.entrypoint.databinding.FragmentOnboardingBinding

class OnboardingFragment : ViewFragment<OnboardingViewModel, FragmentOnboardingBinding, NavArgs>(
    ViewFragmentComponent.Types(OnboardingViewModel::class.java, FragmentOnboardingBinding::class.java, null)
) {

    /**
     * Enabled from creation, so every back press goes to the view model, which either posts the
     * previous page index or navigates back.
     */
    override fun createOnBackPressedCallback(
        viewModel: OnboardingViewModel,
        binding: FragmentOnboardingBinding
    ) = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    override fun setupView(
        viewModel: OnboardingViewModel,
        binding: FragmentOnboardingBinding,
        lifecycle: LifecycleOwner
    ) = with(binding) {
        viewPager.adapter = createAdapter(onboardingSteps)
        // The tab configuration lambda is empty, so tabs get no text; the mediator only keeps the
        // page indicator in step with the pager.
        TabLayoutMediator(pageIndicator, viewPager) { _, _ -> }.attach()
        // Visible only when the view model was built with isDebug true.
        ctaEnvironment.isVisible = viewModel.environmentButtonVisible
        ctaRegister.setOnClickListener { viewModel.onRegisterPressed() }
        ctaLogin.setOnClickListener { viewModel.onLoginPressed() }
        ctaEnvironment.setOnClickListener { viewModel.onEnvironmentButtonPressed() }
        // Without this callback currentPage would stay 0, and back would always leave the screen
        // instead of paging back.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.onPageSelected(position)
            }
        })
        // Scrolls with animation to the posted index, for example from page 2 to 1; that scroll
        // fires onPageSelected, which updates currentPage again.
        viewModel.changePage.observe(lifecycle) { viewPager.setCurrentItem(it, true) }
    }
}
