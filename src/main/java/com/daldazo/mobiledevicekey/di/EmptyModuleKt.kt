/*
 * Declares a Koin module that registers no definitions.
 */
package com.daldazo.mobiledevicekey.di

import org.koin.dsl.module

val mobileDeviceKeyModule = module {
}
