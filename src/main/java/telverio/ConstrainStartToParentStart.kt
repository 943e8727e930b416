/*
 * Pins a composable's start edge to its parent's start and centers it vertically within the
 * parent.
 */
package telverio

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartToParentStart : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.centerVerticallyTo(scope.parent)
    }
}
