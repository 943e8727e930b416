/*
 * Fills the horizontal gap between two references and centres the composable vertically in the
 * parent.
 */
package app.coroutine.dispatch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainFillBetweenReferences(private val startReference: ConstrainedLayoutReference, private val endReference: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        val scope = constrainScope
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        // The start follows startReference's end, and the end follows endReference's start.
        scope.start.linkTo(startReference.end)
        scope.end.linkTo(endReference.start)
        // The width equals the gap, so edges at 40 and 300 give a width of 260.
        scope.width = Dimension.Companion.fillToConstraints
    }
}
