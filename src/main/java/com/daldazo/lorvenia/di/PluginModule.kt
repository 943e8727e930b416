package com.daldazo.lorvenia.di

import app.di.definitions2.KoinModuleDefinitions
import org.koin.dsl.module

/**
 * The plugin registries, container and handler use cases; the definitions are those of
 * [KoinModuleDefinitions] 9. createdAtStart = false: only the definition that asks for it
 * (PluginsContainer) is built when Koin starts; the others on first request.
 */
val pluginModule = module(createdAtStart = false) { KoinModuleDefinitions(9).invoke(this) }
