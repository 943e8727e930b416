/*
 * Adds copy helpers to PaddingValues that rebuild the padding with any chosen sides replaced,
 * while sides not passed keep their current resolved values.
 */
package technology.veltenor.cat.navigation.ui.core.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Start and end defaults are resolved against the direction the caller passes, so this overload
 * works outside composition.
 */
fun PaddingValues.copy(
    layoutDirection: LayoutDirection,
    start: Dp = calculateStartPadding(layoutDirection),
    top: Dp = calculateTopPadding(),
    end: Dp = calculateEndPadding(layoutDirection),
    bottom: Dp = calculateBottomPadding()
): PaddingValues {
    return PaddingValues(start, top, end, bottom)
}

/**
 * Same copy, but reads the layout direction from the composition, so it can only be called from a
 * composable.
 */
@Composable
fun PaddingValues.copy(
    start: Dp = calculateStartPadding(LocalLayoutDirection.current),
    top: Dp = calculateTopPadding(),
    end: Dp = calculateEndPadding(LocalLayoutDirection.current),
    bottom: Dp = calculateBottomPadding()
): PaddingValues {
    return PaddingValues(start, top, end, bottom)
}
