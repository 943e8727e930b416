/*
 * Declares a Koin module with an empty block, so loading it registers no definitions.
 */
package com.daldazo.cat.alvetra.ui.di

import org.koin.dsl.module

val catAlveTraModule = module { }
