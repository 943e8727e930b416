/*
 * Constrains a composable's start, top and bottom to the same edges of the given reference,
 * centering it vertically against the reference's start side.
 */
package app.ixvazo.chart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LinkStartTopBottomBlock(
    val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.start.linkTo(reference.start)
        it.top.linkTo(reference.top)
        it.bottom.linkTo(reference.bottom)
    }
}
