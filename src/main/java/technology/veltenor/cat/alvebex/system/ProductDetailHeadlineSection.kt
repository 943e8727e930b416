/*
 * Shows a product title above its headline, both in the same foreground color and 28-size head
 * style, bold for the title and light for the headline. The stacked texts are top- and
 * start-aligned inside one column that is marked as a heading.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text

@Composable
fun ProductDetailHeadlineSection(
    title: String,
    headline: String,
    modifier: Modifier = Modifier,
) {
    // Heading semantics are chained after the caller's modifier, so accessibility services see
    // this column node as a heading.
    Column(
        modifier = modifier.semantics { heading() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = title,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdHead28Bold,
        )
        Text(
            text = headline,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdHead28Light,
        )
    }
}
