/*
 * Pins a composable to the parent's end and centres it vertically, with the same links as
 * ConstrainEndTopBottomToParent set in another order.
 */
package app.coroutine.dispatch

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopBottomToParentEnd : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val scope = constrainScope
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
