/*
 * Hosts the loyalty product detail screen as a Compose fragment, giving the base class its view
 * model and argument classes as one type pair.
 */
package com.daldazo.cat.loyalty.products.ui.detail

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent

internal class LoyaltyProductDetailFragment : ComposeViewFragment<LoyaltyProductDetailViewModel, LoyaltyProductDetailFragmentArgs>(
    ComposeViewFragmentComponent.Types(LoyaltyProductDetailViewModel::class.java, LoyaltyProductDetailFragmentArgs::class.java),
) {
    @Composable
    override fun setupView(viewModel: LoyaltyProductDetailViewModel, lifecycle: LifecycleOwner) {
        // The whole screen comes from this root composable, which receives the view model.
        LoyaltyProductScreenRoot(viewModel)
    }
}
