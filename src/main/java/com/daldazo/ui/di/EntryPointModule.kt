package com.daldazo.ui.di

import org.koin.dsl.module

/**
 * Declares no definitions, so loading it into Koin registers nothing.
 */
val entryPointModule = module { }
