package com.daldazo.ui.di

import app.compose.screens6.SwitchFunction
import org.koin.dsl.module

/**
 * The entry point's view models (splash, login, login with the identity kit, logout); the
 * definitions are those of [SwitchFunction] 22.
 */
@JvmField
val entryPointModule = module { SwitchFunction(22).invoke(this) }
