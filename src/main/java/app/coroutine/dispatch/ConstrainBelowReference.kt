/*
 * Places a composable directly below the given reference in a ConstraintLayout, aligned to the
 * reference's start and end edges.
 */
package app.coroutine.dispatch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBelowReference(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val scope = constrainScope
        scope.top.linkTo(reference.bottom)
        scope.start.linkTo(reference.start)
        scope.end.linkTo(reference.end)
        // Without this line, the content keeps its own width and is centred between the
        // reference's edges.
        scope.width = Dimension.Companion.fillToConstraints
    }
}
