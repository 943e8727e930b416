package com.daldazo.lorvenia.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * createdAtStart = false: definitions are built on demand, not when Koin starts.
 */
val profileDomainModule: Module = module(createdAtStart = false) {

}
