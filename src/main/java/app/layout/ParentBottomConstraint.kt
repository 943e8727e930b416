/*
 * Pins an element to the parent's bottom edge at full parent width, with its height taken from its
 * own content.
 */
package app.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ParentBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            width = Dimension.matchParent
            // With no top link, nothing else limits the height.
            height = Dimension.wrapContent
        }
    }
}
