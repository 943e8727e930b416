/*
 * Pins an element to the parent's start and marks it Gone, taking no space, when content is null.
 */
package ui.accordion

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import kotlin.jvm.functions.Function3

class ConstrainTopStartAnchor(
    val anchor: ConstrainedLayoutReference,
    val content: Function3<*, *, *, *>?,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // Linking both top and bottom to the anchor centers it vertically on the anchor.
        scope.linkTo(top = anchor.top, bottom = anchor.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.visibility = if (content == null) Visibility.Gone else Visibility.Visible
    }
}
