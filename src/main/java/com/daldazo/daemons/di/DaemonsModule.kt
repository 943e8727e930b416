package com.daldazo.daemons.di

import app.feedback.SwitchFunction1
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The daemons, the app coroutine scope and the foreground and configuration change flows; the
 * definitions are those of [SwitchFunction1] 8.
 */
@JvmField
val daemonsModule: Module = module { SwitchFunction1(8).invoke(this) }
