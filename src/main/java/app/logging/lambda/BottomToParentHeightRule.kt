/*
 * A stateless constraint rule that pins a composable's bottom edge to its parent's bottom and
 * fixes its height at 120 dp.
 */
package app.logging.lambda

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

object BottomToParentHeightRule : (ConstrainScope) -> Unit {

    override operator fun invoke(scope: ConstrainScope) =
        with(scope) {
            bottom.linkTo(parent.bottom)
            height = Dimension.value(120.dp)
        }
}
