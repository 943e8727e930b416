/*
 * Constrains a list item's content below a reference, from after startRef to the parent's end,
 * filling that width. When isVisible is false it becomes Invisible rather than Gone, so it still
 * keeps its space.
 */
package ui.accordion

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.daldazo.ui.list.ListItemSizeType
import com.daldazo.ui.s20

class ConstrainSizedItemLayout(
    val startRef: ConstrainedLayoutReference,
    val leadingContent: (@Composable () -> Unit)?,
    val primaryRef: ConstrainedLayoutReference,
    val secondaryRef: ConstrainedLayoutReference,
    val sizeType: ListItemSizeType,
    val isVisible: Boolean,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        // A null leadingContent anchors the item below primaryRef, and a present one anchors it
        // below secondaryRef.
        val previousRef =
            if (leadingContent == null) primaryRef
            else secondaryRef

        // The margin is the padding minus 1.dp; for example, 12.dp padding gives 11.dp.
        scope.top.linkTo(previousRef.bottom, margin = sizeType.verticalPadding - 1.dp)
        scope.start.linkTo(startRef.end, margin = s20)
        scope.end.linkTo(scope.parent.end)
        scope.width = Dimension.fillToConstraints
        scope.visibility = if (isVisible) Visibility.Visible else Visibility.Invisible
    }
}
