/*
 * Places a composable after topReference and before endReference, between the top edges of
 * topReference and bottomReference.
 */
package app.coroutine.dispatch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainMiddleBetweenReferences(private val topReference: ConstrainedLayoutReference, private val bottomReference: ConstrainedLayoutReference, private val endReference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val scope = constrainScope
        scope.top.linkTo(topReference.top)
        scope.bottom.linkTo(bottomReference.top)
        scope.start.linkTo(topReference.end)
        scope.end.linkTo(endReference.start)
        // Only the width fills its constraints; the height keeps its own size and is centred, so
        // with tops at 100 and 200 and a height of 40 it spans 130 to 170.
        scope.width = Dimension.Companion.fillToConstraints
    }
}
