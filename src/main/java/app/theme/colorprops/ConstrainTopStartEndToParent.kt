/*
 * Anchors a constrained element to the parent's top and links its start and end to the parent's
 * horizontal edges.
 */
package app.theme.colorprops

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopStartEndToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
        p1.top.linkTo(p1.parent.top)
    }
}
