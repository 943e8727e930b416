package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/**
 * A formatted amount split into its numeric parts ([amounts]) and the unit texts between them
 * ([units], the text after each number): each number drawn large with its unit small after it,
 * e.g. "12.5" "kWh" or "1" "h" "20" "min".
 */
@Composable
fun AmountWithUnits(
    amounts: List<String>,
    units: List<String>,
    testTag: String,
) {
    Row(
        modifier = Modifier.testTag(testTag),
        verticalAlignment = Alignment.Bottom,
    ) {
        amounts.forEachIndexed { index, amount ->
            VWText(text = amount, style = VwdTheme.typography.vwdHead24Light)
            units.getOrNull(index)?.let { unit ->
                VWText(text = unit, style = VwdTheme.typography.vwdLabel14Regular)
            }
        }
    }
}
