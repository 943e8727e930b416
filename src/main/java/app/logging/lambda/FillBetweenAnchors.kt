/*
 * A constraint rule that stretches a composable vertically from the parent's top down to the top
 * of a given anchor.
 */
package app.logging.lambda

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class FillBetweenAnchors(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override operator fun invoke(scope: ConstrainScope) =
        with(scope) {
            top.linkTo(parent.top)
            bottom.linkTo(anchor.top)
            // With fillToConstraints, the height follows the two vertical links, so the element
            // resizes as the anchor moves.
            height = Dimension.fillToConstraints
        }
}
