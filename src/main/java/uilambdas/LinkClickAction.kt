package uilambdas

/**
 * Click on a menu item's info link (kind 12): hands the item to the link callback.
 */
class LinkClickAction(
    private val onLinkClick: Function1<*, *>,
    private val item: Any?,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> (onLinkClick as (Any?) -> Any?).invoke(item)
        }
    }
}
