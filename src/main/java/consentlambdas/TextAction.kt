package consentlambdas

/**
 * A clickable text's click handed on to the screen's callback with what the text reports (app/ui/
 * compose2/ComposeLambdaDispatcher kind 0: a consent toggle item's extra-info text, kind 13).
 */
class TextAction(
    private val callback: Function1<*, *>,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (callback as (Any?) -> Any?).invoke(value)
    }
}
