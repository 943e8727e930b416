/*
 * Shows only a map entry's key, in the theme's head-14 regular style; the value is not displayed.
 */
package app.evvevia

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import com.daldazo.lorvenia.resources.theme.VwdTheme

class ChargingItemComposable(
    val columnScope: ColumnScope
) {
    @Composable
    operator fun invoke(it: Map.Entry<String, String>) {
        Text(
            it.key,
            with(columnScope) { Modifier.weight(1f, true) },
            style = VwdTheme.typography.vwdHead14Regular
        )
    }
}
