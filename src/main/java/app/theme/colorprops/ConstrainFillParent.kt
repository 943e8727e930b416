/*
 * Links every edge of a constrained element to the matching parent edge, so the parent bounds it
 * on all four sides.
 */
package app.theme.colorprops

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainFillParent : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(p1.parent.end)
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(p1.parent.bottom)
    }
}
