package app.di.definitions2

import definitions.ScopeFunction
import org.koin.core.scope.Scope

/**
 * The lazy scope lookup that [ScopeFunction] runs for [selector] (the vehicle domain module's
 * flags and use cases), handed out as the function type the caller expects, e.g.
 * `() -> Flow<Boolean>` for 15 and `() -> Boolean` for 12. The value is resolved from [scope] on
 * every call.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <F : Function<*>> ScopeProvider(scope: Scope, selector: Int): F =
    ScopeFunction(scope, selector) as F
