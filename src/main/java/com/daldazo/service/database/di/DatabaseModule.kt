package com.daldazo.service.database.di

import app.dispatch7.SwitchFunction7
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's Room databases, their DAOs and the clean-up over all of them; the definitions are
 * those of [SwitchFunction7] 27.
 */
val databaseModule: Module = module { SwitchFunction7(27).invoke(this) }
