/*
 * Wraps the given composable content in VwdTheme, so it renders with that theme.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen

import androidx.compose.runtime.Composable
import com.daldazo.ui.VwdTheme

@Composable
internal fun RtsVwTheme(content: @Composable () -> Unit) {
    VwdTheme {
        content.invoke()
    }
}
