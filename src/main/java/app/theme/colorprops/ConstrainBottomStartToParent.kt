/*
 * Anchors a constrained element to the parent's bottom-start corner and leaves its top and end
 * edges unconstrained.
 */
package app.theme.colorprops

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainBottomStartToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.bottom.linkTo(p1.parent.bottom)
        p1.start.linkTo(p1.parent.start)
    }
}
