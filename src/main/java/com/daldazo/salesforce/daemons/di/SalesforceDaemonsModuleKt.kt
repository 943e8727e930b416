@file:JvmName("SalesforceDaemonsModuleKt")

package com.daldazo.salesforce.daemons.di

import app.di.lambdas.DefinitionDispatcher
import com.daldazo.salesforce.daemons.SalesforceDaemon
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Salesforce daemon; its definition is that of [DefinitionDispatcher] 5. createdAtStart makes
 * Koin build it when the module loads, not on first injection.
 */
@JvmField
val daemonsModule: Module = module {
    single<SalesforceDaemon>(createdAtStart = true, definition = DefinitionDispatcher(5) as Definition<SalesforceDaemon>)
}
