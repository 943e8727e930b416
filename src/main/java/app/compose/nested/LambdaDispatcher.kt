package app.compose.nested

import com.daldazo.ui.legals.links.LegalTextLinkItem

/**
 * One-argument lambda whose body is picked by [index]. Only 10 is written here: the legal text
 * links preview's click, which does nothing with the link. Any other index throws.
 */
class LambdaDispatcher(private val index: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = when (index) {
        10 -> {
            p1 as LegalTextLinkItem.Link
            Unit
        }
        else -> throw IllegalArgumentException("No lambda for index $index")
    }
}
