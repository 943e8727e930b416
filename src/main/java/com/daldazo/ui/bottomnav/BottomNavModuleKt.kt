@file:JvmName("BottomNavModuleKt")

package com.daldazo.ui.bottomnav

import app.compose3.SwitchLambda
import org.koin.dsl.module

/**
 * The bottom navigation's view models and mappers; the definitions are those that
 * [SwitchLambda] 22 registers (BottomNavModule.kt is the wiring of another version and stays out).
 */
@JvmField
val bottomNavModule = module { SwitchLambda(22).invoke(this) }
