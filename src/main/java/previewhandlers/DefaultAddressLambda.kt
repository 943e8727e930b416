package previewhandlers

/**
 * The one-argument callbacks that the previews in app.bottomnav.DefinitionDispatcher hand to their
 * screens (ids 11-13: the max charging current screen's item press; 28: the service bottom
 * sheet's events). A preview's callback ignores its argument and does nothing.
 */
class DefaultAddressLambda(val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = Unit
}
