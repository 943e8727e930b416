package app.remoteconfig

import org.koin.core.scope.Scope

/**
 * The lazy remote-config lookup that [FeatureFlagLookup] runs for [id], handed out as the function
 * type the caller expects, e.g. `() -> Boolean` for the Salesforce push flag (0 and 1). The value
 * is resolved from [scope] on every call.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <F : Function<*>> ScopeProvider(scope: Scope, id: Int): F =
    FeatureFlagLookup(scope, id) as F
