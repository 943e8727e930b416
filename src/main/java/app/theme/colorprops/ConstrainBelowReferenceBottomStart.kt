/*
 * Positions a constrained element directly below the given reference, with its bottom and start
 * edges pinned to the parent's bottom and start.
 */
package app.theme.colorprops

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowReferenceBottomStart(private val layoutReference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(layoutReference.bottom)
        p1.bottom.linkTo(p1.parent.bottom)
        p1.start.linkTo(p1.parent.start)
    }
}
