/*
 * Stretches an element from the parent's start to a chosen end anchor, placed below a top
 * reference.
 */
package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainStartEndFillWidth(
    private val leadingContent: Function2<Composer, Int, Unit>?,
    private val textFieldParams: TextFieldIcon?,
    private val startRef: ConstrainedLayoutReference,
    private val topRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // If there is leading content or icon params, the end stops 4dp before startRef's start so
        // the element does not overlap them. With neither, it runs to the parent's end.
        val anchor = if (leadingContent != null || textFieldParams != null) {
            startRef.start
        } else {
            scope.parent.end
        }
        
        // A bias of 0 keeps the element start-aligned, and fillToConstraints then makes its width
        // span the whole gap.
        scope.linkTo(
            start = scope.parent.start,
            end = anchor,
            endMargin = 4.dp,
            bias = 0.0f
        )
        
        scope.top.linkTo(topRef.bottom)
        scope.width = Dimension.Companion.fillToConstraints
    }
}
