package com.daldazo.di

import app.di2.KoinModuleLambda
import org.koin.dsl.module

/**
 * The token repository, the identity kit and their use cases; the definitions are those of
 * [KoinModuleLambda] 3.
 */
@JvmField
val authenticationModule = module { KoinModuleLambda(3).invoke(this) }
