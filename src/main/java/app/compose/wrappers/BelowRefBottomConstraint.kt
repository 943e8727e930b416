/*
 * Places a ConstraintLayout child below a given reference, with its bottom pinned to the parent's
 * bottom.
 */
package app.compose.wrappers

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowRefBottomConstraint(
    private val referenceToAnchor: ConstrainedLayoutReference
)
    : (ConstrainScope) -> Unit
{
    override fun invoke(constraint: ConstrainScope)
    {
        with(constraint)
        {
            top.linkTo(referenceToAnchor.bottom)
            bottom.linkTo(parent.bottom)
            // Linking both start and end to the parent centres the child horizontally.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
