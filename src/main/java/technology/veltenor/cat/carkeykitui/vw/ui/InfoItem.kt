/*
 * Renders a list of icon-and-text pairs as rows, emitted directly into the caller's layout, so the
 * caller's container decides how they stack. Each row shows a 22dp icon in the primary foreground
 * colour. When the row has text, that text follows at s12 start padding. An s08 spacer separates
 * consecutive rows.
 */
package technology.veltenor.cat.carkeykitui.vw.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import kotlin.Pair
import technology.veltenor.cat.core.helpers.BlockDrawable
import technology.veltenor.cat.core.helpers.contentDescription
import technology.veltenor.cat.core.helpers.painter

@Composable
internal fun InfoItems(
    modifier: Modifier = Modifier,
    items: List<Pair<AnnotatedString?, BlockDrawable>>,
) {
    // The same caller modifier is applied to every row, and an empty list renders nothing.
    items.forEachIndexed { index, (content, icon) ->
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = modifier.fillMaxWidth(),
        ) {
            Icon(
                painter = icon.painter(),
                contentDescription = icon.contentDescription(),
                tint = VwdTheme.semColors.foregroundPrimary,
                modifier = Modifier
                    .width(22.dp)
                    .height(22.dp),
            )
            // A null text gives an icon-only row.
            if (content != null) {
                // Only the plain string is passed, so span styles in the AnnotatedString are not
                // shown. The text centres vertically while the icon keeps the row's top alignment.
                Text(
                    text = content.text,
                    style = VwdTheme.typography.vwdBody16Regular,
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    modifier = Modifier
                        .padding(start = s12)
                        .align(Alignment.CenterVertically),
                )
            }
        }
        // With three items, lastIndex is 2, so spacers follow indexes 0 and 1 only.
        if (index < items.lastIndex) {
            Spacer(modifier = Modifier.height(s08))
        }
    }
}
