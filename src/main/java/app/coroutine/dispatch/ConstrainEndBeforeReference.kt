/*
 * Centres a composable vertically in the parent and horizontally between the parent's start and
 * the given reference's start.
 */
package app.coroutine.dispatch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainEndBeforeReference(private val reference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val scope = constrainScope
        val receiver = scope.top
        receiver.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        // Width is not set, so the content keeps its own size and is centred in that span rather
        // than filling it.
        scope.end.linkTo(reference.start)
    }
}
