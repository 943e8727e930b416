/*
 * Centres a composable vertically in the parent and horizontally between the reference's end and
 * the parent's end, keeping its own width.
 */
package app.coroutine.dispatch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartAfterReference(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val scope = constrainScope
        val receiver = scope.top
        receiver.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(reference.end)
        scope.end.linkTo(scope.parent.end)
    }
}
