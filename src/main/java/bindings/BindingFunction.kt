package bindings

import app.departure.lambdas.GsdkPutEnforcementContinuation

/**
 * The bound one-argument member reference that [GsdkPutEnforcementContinuation] runs for [kind],
 * handed out as the function type the caller expects: `(AnalyticsEvent) -> Unit` for kinds 21 and
 * 22, or `suspend () -> Boolean` for kind 18, whose only run-time argument is the continuation.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <F : Function<*>> BindingFunction(receiver: Any?, kind: Int): F =
    GsdkPutEnforcementContinuation(receiver, kind) as F
