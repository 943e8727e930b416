package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWCard

/**
 * The card a privorio (home charging station) is drawn on in the overview pager and on the detail
 * screen: a VWCard with [padding] around it.
 */
@Composable
internal fun PrivorioCard(
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier.padding(padding)) {
        VWCard(content = content)
    }
}
