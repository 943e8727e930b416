@file:JvmName("SalesforceDaemonsModuleKt")

package com.daldazo.salesforce.daemons.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * createdAtStart makes Koin build the worker daemon and the network change handler when the module
 * loads, not on first injection.
 */
@JvmField
val daemonsModule: Module = module {
    single<InitialSFWorkerDaemon>(createdAtStart = true) { InitialSFWorkerDaemon(get(), get(), get(), get()) }
    single<NetworkChangeReceiver> { NetworkChangeReceiverImpl(get(), get()) }
    single<SystemTicker> { SystemTickerImpl() }
    single<NetworkChangeHandler>(createdAtStart = true) { NetworkChangeHandlerImpl(get(), get(), get(), get()) }
}
