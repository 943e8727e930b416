/*
 * Holds the 24.dp fallback that ThemeData uses when no horizontalPadding is given.
 */
package technology.veltenor.cat.ui.blocks.internal

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object DefaultPadding {
    val value: Dp = 24.dp
}
