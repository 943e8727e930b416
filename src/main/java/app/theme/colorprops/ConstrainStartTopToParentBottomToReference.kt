/*
 * Constrains an element vertically between the parent's top and the given reference's top and
 * aligns it to the parent's start, so it fills the space above the reference.
 */
package app.theme.colorprops

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartTopToParentBottomToReference(private val layoutReference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
        p1.top.linkTo(p1.parent.top)
        p1.bottom.linkTo(layoutReference.top)
    }
}
