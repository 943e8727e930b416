package com.daldazo.service.biometric

import app.compose3.SwitchLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The biometric manager and state provider; the definitions are those of [SwitchLambda] 14.
 */
val biometricModule: Module = module { SwitchLambda(14).invoke(this) }
