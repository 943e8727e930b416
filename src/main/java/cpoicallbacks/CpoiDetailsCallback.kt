package cpoicallbacks

/**
 * The event handler of the charge-point details previews; the index names the preview. Like a
 * preview's own `{}` handler, it takes the event and does nothing with it.
 */
class CpoiDetailsCallback(val index: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) = Unit
}
