/*
 * Pins an element to its parent's top-start corner; as an object, it holds no state.
 */
package app.compose2

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainStartAndTopToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
