package app.compose.lambdas

/**
 * The captureless () -> Unit callbacks of ScreenLambda 2, the remote diagnostics root screen
 * preview with demo images and strings: kinds 3-6 are its enable, open-result, reset-download and
 * download actions. They capture nothing, so each does nothing.
 */
class ActionLambda(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
