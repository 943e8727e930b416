package com.daldazo.cat.loyalty.products.di

import app.ui.compose2.DispatchLambda
import org.koin.dsl.module

/**
 * The loyalty products definitions (mapper, use cases and the detail view model, whose navigation
 * arguments carry the product position) are those of [DispatchLambda] 24.
 */
@JvmField
val catSelriRioModule = module { DispatchLambda(24).invoke(this) }
