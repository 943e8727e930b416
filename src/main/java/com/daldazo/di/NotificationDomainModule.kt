/*
 * Declares the notification module and the builders of its two use cases.
 */
package com.daldazo.di

import app.di2.KoinModuleLambda
import com.daldazo.domain.notification.RegisterDeviceUseCase
import com.daldazo.lorvenia.notifications.GetRemoteMessageFromDataUseCase
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The notification use cases; the definitions are those of [KoinModuleLambda] 4.
 */
val notificationDomainModule = module { KoinModuleLambda(4).invoke(this) }

/**
 * scope.get() resolves the constructor's one argument from Koin by its inferred type at call time.
 */
fun provideRegisterUseCase(scope: Scope): RegisterDeviceUseCase = RegisterDeviceUseCase(scope.get())

fun provideGetRemoteMessageFromData(): GetRemoteMessageFromDataUseCase = GetRemoteMessageFromDataUseCase()
