/*
 * Constraint block centering an element horizontally in its parent, with its bottom edge on the
 * reference's top edge.
 */
package telverio

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private fun BelowReferenceConstraint(
    reference: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit = {

    centerHorizontallyTo(parent)
    bottom.linkTo(reference.top)
}
