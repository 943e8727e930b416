/*
 * Fills the available space and shows a single centred "not available" message.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.sdk.volkswagen.R

/**
 * Shown when there is no data to display: the "not available" text, centred.
 */
@Composable
fun VWEmptyState(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, and the full size and 40 dp padding are always added
    // after it.
    Box(modifier = modifier.fillMaxSize().padding(40.dp), contentAlignment = Alignment.Center) {
        // The box centres the text block, and textAlign also centres each line of a message that
        // wraps.
        VWText(
            text = R.string.multi_volkswagen_notAvailable_value.asStringResource,
            textAlign = TextAlign.Center,
        )
    }
}
