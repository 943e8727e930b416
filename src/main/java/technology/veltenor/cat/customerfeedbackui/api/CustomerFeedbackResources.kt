/*
 * Lets the host supply a composable success-image painter, which may be null.
 */
package technology.veltenor.cat.customerfeedbackui.api

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

interface CustomerFeedbackResources {
    @Composable
    fun checkListSuccessImage(): Painter?
}
