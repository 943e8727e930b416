package callbacks

/**
 * The captureless one-argument callbacks of app/compose/lambdas/ScreenLambda 2, the remote
 * diagnostics root screen preview with demo images and strings: kind 28 is its header setter,
 * kind 29 its error callback. Like that preview's actions (app.compose.lambdas.ActionLambda 3-6),
 * they capture nothing, so each does nothing.
 */
class CallbackLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
