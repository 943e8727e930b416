/*
 * Constraint block that links the composable's top, start and end to the parent and its bottom to
 * the anchor's top, with an s32 margin.
 */
package app.lambdas2

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.daldazo.ui.s32

class ConstrainAboveAnchor(
    val anchor: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope): Unit {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.start.linkTo(scope.parent.start)
        scope.bottom.linkTo(
            anchor = anchor.top,
            margin = s32
        )
        // Because of fillToConstraints, the height spans from the parent's top to the margin above
        // the anchor, so it shrinks as the anchor moves up.
        scope.height = Dimension.fillToConstraints
    }
}
