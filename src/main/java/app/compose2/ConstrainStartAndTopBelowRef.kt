/*
 * Pins an element to the parent's start and directly under the given reference, the same links
 * ConstrainStartAndTopBelowAnchor makes.
 */
package app.compose2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartAndTopBelowRef(
    private val anchorRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(anchorRef.bottom)
    }
}
