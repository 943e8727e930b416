/*
 * Anchors a ConstraintLayout child under a reference, centred horizontally in the parent, with no
 * bottom link set.
 */
package app.compose.wrappers

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowRefConstraint(
    private val referenceToAnchor: ConstrainedLayoutReference
): (ConstrainScope) -> Unit
{
    override fun invoke(constraint: ConstrainScope)
    {
        with(constraint)
        {
            // The negative margin pulls the top 24dp above the reference's bottom, so the two
            // overlap.
            top.linkTo(
                anchor = referenceToAnchor.bottom,
                margin = -24.dp
            )
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
