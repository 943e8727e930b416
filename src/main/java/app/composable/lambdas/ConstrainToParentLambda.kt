/*
 * Stateless singleton constraint block a ConstraintLayout child can reuse to be bounded on every
 * side by its parent, so one shared instance serves every call site.
 */
package app.composable.lambdas

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import com.daldazo.ui.s08
import com.daldazo.ui.s12

/**
 * Links all four edges to the parent, with s12 vertical and s08 horizontal margins.
 */
object ConstrainToParentLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            // Each goneMargin applies only when the anchor is gone, and the parent is the anchor
            // here, so the s12 and s08 margins are the ones in effect.
            top.linkTo(
                anchor = parent.top,
                margin = s12,
                goneMargin = 0.dp,
            )

            bottom.linkTo(
                anchor = parent.bottom,
                margin = s12,
                goneMargin = 0.dp,
            )

            start.linkTo(
                anchor = parent.start,
                margin = s08,
                goneMargin = 0.dp,
            )

            end.linkTo(
                anchor = parent.end,
                margin = s08,
                goneMargin = 0.dp,
            )
        }
    }
}
