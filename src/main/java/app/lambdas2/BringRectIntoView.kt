/*
 * Forwards a rect to bringIntoView and suspends until that scroll request completes.
 */
package app.lambdas2

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

suspend fun BringIntoViewRequester.bringRectIntoView(
    rect: Rect,
) = bringIntoView(rect)
