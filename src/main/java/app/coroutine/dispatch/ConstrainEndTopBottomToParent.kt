/*
 * Pins a composable to the parent's end edge and centres it vertically; its start is not linked,
 * so it sits against the end.
 */
package app.coroutine.dispatch

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainEndTopBottomToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val scope = constrainScope
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
