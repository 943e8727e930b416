package com.daldazo.cat.garteno

import app.di.registration.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The in-car navigation's view models (routing and the CAT nav map tab), their strings and
 * vehicles; the definitions are those of [KoinModuleLambda] 1.
 */
val catGarteNoModule: Module = module { KoinModuleLambda(1).invoke(this) }
