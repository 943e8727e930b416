package com.daldazo.lorvenia.di

import app.di2.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The image loaders and their disk caches; the definitions are those of [KoinModuleLambda] 28.
 */
val imageLoaderModule: Module = module { KoinModuleLambda(28).invoke(this) }
