/*
 * Constrains a composable's end, top and bottom to the same edges of the given reference,
 * centering it vertically against the reference's end side.
 */
package app.ixvazo.chart

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LinkEndTopBottomBlock(
    val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.end.linkTo(reference.end)
        it.top.linkTo(reference.top)
        it.bottom.linkTo(reference.bottom)
    }
}
