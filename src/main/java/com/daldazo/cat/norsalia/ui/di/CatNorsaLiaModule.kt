package com.daldazo.cat.norsalia.ui.di

import app.dispatch7.SwitchFunction7
import org.koin.dsl.module

const val TEASER_SCOPE = "CAT_GREENCODE_TEASER_SCOPE"
/**
 * The coupon consent and video teaser view models, the tab teaser's entry points, feature and use
 * cases; the definitions are those of [SwitchFunction7] 12.
 */
val catNorsaLiaModule = module { SwitchFunction7(12).invoke(this) }
