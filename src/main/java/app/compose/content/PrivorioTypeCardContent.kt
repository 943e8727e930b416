package app.compose.content

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util2.UtilityFunctions
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.selection.PrivorioSelectionPresentation
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.PrivorioTypeDescription
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider

/**
 * Body of a privorio type card: the optional description, followed by a divider
 * unless this card is the last item of the list.
 */
class PrivorioTypeCardContent constructor(
    val presentation: PrivorioSelectionPresentation,
    val items: List<*>,
    val index: Int) {
    @Composable
    operator fun ColumnScope.invoke() {
        // An empty description drops both the text and its 12-unit spacer, so no gap is left above
        // the divider.
        if (presentation.description.isNotEmpty()) {
            PrivorioTypeDescription(text = presentation.description)
            UtilityFunctions.heightSpacer(height = 12f, companion = Modifier.Companion)
        }
        // The divider is drawn for every index except lastIndex. For an empty list lastIndex is
        // -1, so any non-negative index still gets one. Only the list size matters; its elements
        // are never read.
        if (items.lastIndex != index) {
            VWDivider()
        }
    }
}
