package bravovio

import app.ui.callbacks.DelegatingFunctionReference

/**
 * The bound one-argument member reference that [DelegatingFunctionReference] runs for [selector],
 * handed out as the function type the caller expects, e.g.
 * `(Set<LegalTextKey>) -> Flow<List<LegalText>>` for GetUserLegalTextListUseCase (selector 1).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <F : Function<*>> LegalTextFunction(receiver: Any?, selector: Int): F =
    DelegatingFunctionReference(receiver, selector) as F
