/*
 * A constraint rule that places a composable just above a given anchor by linking its bottom to
 * the anchor's top, so its height wraps its own content.
 */
package app.logging.lambda

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class BottomToTopAnchor(
    private val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override operator fun invoke(scope: ConstrainScope) =
        with(scope) {
            bottom.linkTo(anchor.top)
            height = Dimension.wrapContent
        }
}
