package actions

/**
 * A debounced event handed to an events limiter; kind 26 runs the captured action.
 */
class IndexedAction(private val kind: Int, private val action: () -> Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> action()
        }
    }
}
