package com.daldazo.service.notification.di

import app.di2.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The destination intent factory, the Firebase token service and the notification display service;
 * the definitions are those of [KoinModuleLambda] 17.
 */
val serviceNotificationModule: Module = module { KoinModuleLambda(17).invoke(this) }
