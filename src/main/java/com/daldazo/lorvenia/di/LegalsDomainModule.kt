package com.daldazo.lorvenia.di

import app.di2.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The consent and legal text use cases; the definitions are those of the last branch of
 * [KoinModuleLambda] (any selector above 28).
 */
val legalsDomainModule: Module = module { KoinModuleLambda(29).invoke(this) }
