package validation

/**
 * The captureless header-setter callback ([kind] 19) that technology/veltenor/cat/genx/CallbackDispatcher
 * 25 remembers for the remote diagnostics details screen rendered with demo images, strings and
 * callbacks (its preview form). Like the demo root screen's callbacks (callbacks.CallbackLambda,
 * app.compose.lambdas.ActionLambda), it captures nothing, so it does nothing.
 */
class InputValidation2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
