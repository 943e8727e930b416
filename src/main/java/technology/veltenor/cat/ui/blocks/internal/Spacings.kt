/*
 * Immutable, subclassable spacing scale in which only zero has a default, 0.dp, so callers must
 * pass xxs through xxxl.
 */
package technology.veltenor.cat.ui.blocks.internal

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
internal open class Spacings(
    val zero: Dp = 0.dp,
    val xxs: Dp,
    val xs: Dp,
    val s: Dp,
    val m: Dp,
    val l: Dp,
    val xl: Dp,
    val xxl: Dp,
    val xxxl: Dp,
)
