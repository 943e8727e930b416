/*
 * Couples a warning light with an optional icon, null by default, and a selection flag that can be
 * changed in place.
 */
package technology.veltenor.appointmentbooking.base.ui.model

import androidx.compose.ui.graphics.ImageBitmap
import technology.veltenor.appointmentbooking.base.domain.model.WarningLight

data class SelectableWarning(
    val warning: WarningLight,
    val warningIcon: ImageBitmap? = null,
    var isSelected: Boolean = false
)
