/*
 * Places an element directly above the given reference, at full parent width and a fixed height of
 * 70dp.
 */
package app.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FixedHeightConstraint(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Only the bottom edge is linked.
            bottom.linkTo(reference.top)
            width = Dimension.matchParent
            // With no top link, this fixed height alone sets how far up the element reaches.
            height = Dimension.value(70.dp)
        }
    }
}
