/*
 * Places a constrained element against the parent's start edge, with its bottom linked to the
 * reference's top so it sits above that reference.
 */
package app.theme.colorprops

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainStartAboveReference(private val layoutReference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(p1.parent.start)
        p1.bottom.linkTo(layoutReference.top)
    }
}
