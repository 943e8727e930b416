/*
 * Pins a constrained element to the parent's start edge and links both its top and bottom to the
 * parent.
 */
package app.theme.colorprops

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopBottomStartToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(p1.parent.bottom)
        p1.start.linkTo(p1.parent.start)
    }
}
