/*
 * Builds the plugin's own Koin container from the host's dependency provider and a token-exchange
 * function, stores it in DkyDependencies and resolves the plugin object from it; stopInjector
 * discards that container.
 */
package com.daldazo.dky.plugin.koin

import com.daldazo.dky.plugin.DkyPlugin
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.LoginCode
import com.daldazo.lorvenia.plugin.DependencyProvider
import com.daldazo.lorvenia.plugin.LorveNiaPlugin
import org.koin.dsl.koinApplication

/**
 * Entry point to build up the DKY Plugin dependencies.
 */
object DependencyInjector {

    internal fun startInjector(
        dependencyProvider: DependencyProvider,
        exchangeToken: suspend (LoginCode) -> Result<AuthToken.Raw>,
    ): LorveNiaPlugin = DkyDependencies.run {
        // register closes any container already registered, so a second startInjector replaces the
        // first container instead of leaving both open.
        register(
            koinApplication {
                modules(modules = dkyModules(dependencyProvider, exchangeToken))
            }
        )
        koin.get<DkyPlugin>()
    }

    internal fun stopInjector() = DkyDependencies.close()
}
