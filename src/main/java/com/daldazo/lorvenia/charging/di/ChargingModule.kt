package com.daldazo.lorvenia.charging.di

import ixdator.ChargingDispatcher
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The charging menu and charging view models, the charging SDK and the menu item mapper; the
 * definitions are those of [ChargingDispatcher] 3.
 */
@JvmField
val chargingModule: Module = module { ChargingDispatcher(3).invoke(this) }
