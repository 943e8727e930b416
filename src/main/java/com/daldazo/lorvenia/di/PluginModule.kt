package com.daldazo.lorvenia.di

import org.koin.dsl.module

/**
 * createdAtStart = false means nothing here is built when Koin starts; definitions are created on
 * first request.
 */
val pluginModule = module(createdAtStart = false) {

}
