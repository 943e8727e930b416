/*
 * Fits a ConstraintLayout child vertically between two references and centres it horizontally in
 * the parent.
 */
package app.compose.wrappers

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BetweenRefsConstraint(
    private val topReferenceToAnchor: ConstrainedLayoutReference,
    private val bottomReferenceToAnchor: ConstrainedLayoutReference
): (ConstrainScope) -> Unit
{
    override fun invoke(constraint: ConstrainScope)
    {
        with(constraint) {
            top.linkTo(topReferenceToAnchor.bottom)
            bottom.linkTo(bottomReferenceToAnchor.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // fillToConstraints stretches the height to span exactly the gap from the top
            // reference's bottom to the bottom reference's top.
            height = Dimension.fillToConstraints
        }
    }
}
