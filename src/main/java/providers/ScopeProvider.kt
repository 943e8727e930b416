package providers

import app.coroutines.KoinFeatureLookup
import org.koin.core.scope.Scope

/**
 * The lazy scope lookup that [KoinFeatureLookup] runs for [selector], handed out as the function
 * type the caller expects, e.g. `() -> AccountContext` for 15 and `() -> Boolean` for 16. The value
 * is resolved from [scope] on every call.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <F : Function<*>> ScopeProvider(scope: Scope, selector: Int): F =
    KoinFeatureLookup(scope, selector) as F
