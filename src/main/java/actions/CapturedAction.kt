package actions

import app.session.ViewModelActionReference

/**
 * The bound no-argument member reference that [ViewModelActionReference] runs for [kind], handed
 * out as the function type the caller expects, e.g. `() -> Unit` for ClearShortcutsUseCase (kind 1).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun <F : Function<*>> CapturedAction(receiver: Any?, kind: Int): F =
    ViewModelActionReference(receiver, kind) as F
