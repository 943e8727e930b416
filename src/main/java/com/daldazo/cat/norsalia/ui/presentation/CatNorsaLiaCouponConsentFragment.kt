/*
 * Hosts the coupon consent screen in a Compose fragment: the base class gets the view model
 * through the class passed in its Types, and setupView draws the screen inside the app theme.
 */
package com.daldazo.cat.norsalia.ui.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavArgs
import com.daldazo.lib.ui.fragment.ComposeViewFragment
import com.daldazo.lib.ui.fragment.ComposeViewFragmentComponent
import com.daldazo.ui.VwdTheme

class CatNorsaLiaCouponConsentFragment :
  ComposeViewFragment<CatNorsaLiaCouponConsentViewModel, NavArgs>(
    ComposeViewFragmentComponent.Types(CatNorsaLiaCouponConsentViewModel::class.java, null)
  ) {

  @Composable
  override fun setupView(viewModel: CatNorsaLiaCouponConsentViewModel, lifecycle: LifecycleOwner) {
    VwdTheme {
      CatNorsaLiaCouponConsentScreen(viewModel)
    }
  }
}
