/*
 * Constraint block that pins a child to its parent's bottom, start and end edges with zero margins
 * and leaves the top unconstrained, so the child rests on the parent's bottom edge.
 */
package app.composable.lambdas

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstrainFillLambda(
    val fillWidth: Boolean,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            bottom.linkTo(
                anchor = parent.bottom,
                margin = 0.dp,
                goneMargin = 0.dp,
            )

            start.linkTo(
                anchor = parent.start,
                margin = 0.dp,
                goneMargin = 0.dp,
            )

            end.linkTo(
                anchor = parent.end,
                margin = 0.dp,
                goneMargin = 0.dp,
            )

            // With both horizontal edges linked, the child stays at its own width and is centred
            // between them; only fillToConstraints stretches it across the full width.
            if (fillWidth) {
                width = Dimension.fillToConstraints
            }
        }
    }
}
