package com.daldazo.ui.legals.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declares no definitions, so loading it registers nothing with Koin.
 */
val legalsModule: Module = module {

}
