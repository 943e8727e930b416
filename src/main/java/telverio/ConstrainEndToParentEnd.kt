/*
 * Pins a composable's end edge to its parent's end and centers it vertically within the parent.
 */
package telverio

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEndToParentEnd : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)
        scope.centerVerticallyTo(scope.parent)
    }
}
