package com.daldazo.cat.obrilio.ui.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Declares no definitions, so loading it registers nothing.
 */
val catObriLioModule: Module = module {
}
