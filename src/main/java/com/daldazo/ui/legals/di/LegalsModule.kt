package com.daldazo.ui.legals.di

import app.consent.wiring.ConsentLambdaDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The consent and legal text view models and the deeplink mapper; the definitions are those of
 * [ConsentLambdaDispatcher] 1.
 */
@JvmField
val legalsModule: Module = module { ConsentLambdaDispatcher(1).invoke(this) }
