package com.daldazo.cat.norsalia.ui.di

import app.dispatch7.SwitchFunction7
import com.daldazo.cat.norsalia.ui.presentation.CatNorsaLiaCouponConsentViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module

const val TEASER_SCOPE = "CAT_GREENCODE_TEASER_SCOPE"
val catNorsaLiaModule = module {
  // Koin builds this view model from its constructor, so both of its dependencies must be
  // resolvable in the graph.
  viewModelOf(::CatNorsaLiaCouponConsentViewModel)
  // The feature's definitions (app/dispatch7/SwitchFunction7 12): its entry points, the teaser's use
  // cases and the same view model again, whose coupons entry point is the TEASER_SCOPE one.
  SwitchFunction7(12).invoke(this)
}
