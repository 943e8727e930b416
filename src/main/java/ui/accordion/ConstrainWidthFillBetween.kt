/*
 * Produces the constraint block for an optional content slot. The s12 spacing applies both above
 * it and before the parent's end, and s20 applies after startRef. A null content makes the slot
 * Gone, so it takes no space.
 */
package ui.accordion

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.daldazo.ui.s12
import com.daldazo.ui.s20

/**
 * Anchors the item below [topRef], starting after [startRef] and filling the width
 * up to the parent's end.
 */
class ConstrainWidthFillBetween(
    val startRef: ConstrainedLayoutReference,
    val topRef: ConstrainedLayoutReference,
    val content: (@Composable () -> Unit)?,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topRef.bottom, margin = s12)
        scope.start.linkTo(startRef.end, margin = s20)
        scope.end.linkTo(scope.parent.end, margin = s12)
        // fillToConstraints sizes the width to the room left between the two horizontal links
        // instead of wrapping the content.
        scope.width = Dimension.fillToConstraints
        scope.visibility = if (content == null) Visibility.Gone else Visibility.Visible
    }
}
