package com.daldazo.dky.plugin.koin

import android.content.Context
import app.compose.screens6.DispatchingLambda
import app.koin.dispatch.ModuleDispatcher
import chart2.CallbackDispatcher
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.LoginCode
import com.daldazo.lorvenia.plugin.DependencyProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The plugin's Koin modules, in the merged form the app holds them in: the plugin's own
 * definitions (dependency provider, scope, environment, handlers, plugin), the HTTP clients and
 * interceptors, the services, the repositories, the secure element, the stores and the view
 * models, whose loading view model exchanges login codes through [exchangeToken].
 */
internal fun dkyModules(
    dependencyProvider: DependencyProvider,
    exchangeToken: suspend (LoginCode) -> Result<AuthToken.Raw>,
): List<Module> = listOf(
    module {
        single<Context> { dependencyProvider.context }
        CallbackDispatcher(dependencyProvider, 4)(this)
    },
    module { ModuleDispatcher(2)(this) },
    module { ModuleDispatcher(4)(this) },
    module { ModuleDispatcher(5)(this) },
    module { ModuleDispatcher(7)(this) },
    module { ModuleDispatcher(8)(this) },
    @Suppress("UNCHECKED_CAST")
    module { DispatchingLambda(VIEW_MODEL_DEFINITIONS, exchangeToken as Function2<Any?, Any?, Any?>)(this) },
)

// Any branch of DispatchingLambda past its last listed one registers the plugin's view models.
private const val VIEW_MODEL_DEFINITIONS = 13
