package com.daldazo.cat.remotetripstatistics.ui.di

import org.koin.dsl.module

/**
 * No-op module
 */
val catRemoteIxvaZoModule = module {
    // Do nothing
}
