package callbacks

import app.coroutines2.FunctionReferenceAdapter

/**
 * The bound member reference that [FunctionReferenceAdapter] runs for [selector], handed out as the
 * function type the caller expects, e.g. `suspend (User) -> Unit` for selector 21. A suspend
 * function type with one parameter is a two-argument function at run time (argument and
 * continuation), which is the shape of the adapter.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <F : Function<*>> CapturedCallback(receiver: Any?, selector: Int): F =
    FunctionReferenceAdapter(receiver, selector) as F
