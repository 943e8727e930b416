package app.compose.lambdas6

/**
 * A deferred event handed to a debounce limiter: when the limiter lets it through, it calls
 * [function] with the captured [index] and [argument]. [kind] names the case of the merged
 * lambda class it stands for; this class has one case only.
 */
class DebounceTask(
    private val index: Int,
    private val function: (Any?, Any?) -> Any?,
    private val kind: Int,
    private val argument: Any?
) : () -> Unit {
    override fun invoke() {
        function(index, argument)
    }
}
