/*
 * Shows a product name in the theme's primary-variant foreground colour with its bold head 28
 * style.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text

/**
 * A product's name, drawn like the title of [ProductDetailHeadlineSection].
 */
@Composable
fun ProductName(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied unchanged.
    Text(
        text = text,
        modifier = modifier,
        color = VwdTheme.semColors.foregroundPrimaryVariant,
        style = VwdTheme.typography.vwdHead28Bold,
    )
}
