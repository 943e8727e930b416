/*
 * Shows the renaming onboarding steps as pages in a ViewPager2, with a tab indicator linked to the
 * pager. Page changes go both ways: each selected page is reported to the view model, and the view
 * model's changePage event scrolls the pager back. System back, toolbar navigation and proceed on
 * the last page are all handed to the view model.
 */
package com.daldazo.ui.onboarding.renaming

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.daldazo.lib.ui.fragment.ViewFragment
import com.daldazo.lib.ui.fragment.ViewFragmentComponent
import com.daldazo.ui.entrypoint.databinding.FragmentRenamingOnboardingBinding
import com.daldazo.ui.onboarding.createAdapter
import com.daldazo.ui.onboarding.renamingOnboardingSteps

internal class RenamingOnboardingFragment :
    ViewFragment<RenamingOnboardingViewModel, FragmentRenamingOnboardingBinding, NavArgs>(
        ViewFragmentComponent.Types(
            RenamingOnboardingViewModel::class.java,
            FragmentRenamingOnboardingBinding::class.java,
            // A plain NavArgs type means the screen takes no navigation arguments
            if (NavArgs::class.java == NavArgs::class.java) null else NavArgs::class.java,
        ),
    ) {
    override fun createOnBackPressedCallback(
        viewModel: RenamingOnboardingViewModel,
        binding: FragmentRenamingOnboardingBinding,
    ) = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBackPressed()
        }
    }

    override fun setupView(
        viewModel: RenamingOnboardingViewModel,
        binding: FragmentRenamingOnboardingBinding,
        lifecycle: LifecycleOwner,
    ) {
        val viewPager = binding.viewPager
        val adapter = createAdapter(renamingOnboardingSteps)
        viewPager.adapter = adapter

        // The empty tab callback leaves tabs without text, so the indicator only marks the current
        // page.
        TabLayoutMediator(
            binding.pageIndicator,
            viewPager,
        ) { _, _ -> }.attach()

        binding.toolbar.setOnNavigationClickListener {
            viewModel.onBackPressed()
        }

        binding.ctaProceed.setOnClickListener {
            // Proceed finishes only on the last index; with three steps, pages 0 and 1 step
            // forward and page 2 calls onProceedPressed.
            if (viewPager.currentItem == adapter.itemCount - 1) {
                viewModel.onProceedPressed()
            } else {
                viewPager.currentItem = viewPager.currentItem + 1
            }
        }

        // Keeps the view model's page index current, which its back handling relies on.
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.onPageSelected(position)
                }
            },
        )

        viewModel.changePage.observe(
            lifecycle,
        ) { destination -> viewPager.setCurrentItem(destination, true) }
    }
}
