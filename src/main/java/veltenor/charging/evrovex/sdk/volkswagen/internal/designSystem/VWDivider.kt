/*
 * Draws a horizontal rule 1 dp thick in the theme's line colour. Callers can change only its
 * modifier.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

@Composable
internal fun VWDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
        thickness = 1.dp,
        color = VwdTheme.semColors.linePrimary
    )
}
