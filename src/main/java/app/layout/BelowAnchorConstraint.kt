/*
 * Constrains an element to span the full parent width and the vertical gap from the parent's top
 * down to the given reference's top.
 */
package app.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowAnchorConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The bottom edge is tied to the reference's top, so the element sits above the
            // reference.
            bottom.linkTo(reference.top)
            top.linkTo(parent.top)
            width = Dimension.matchParent
            // The height equals the gap between the two vertical links.
            height = Dimension.fillToConstraints
        }
    }
}
