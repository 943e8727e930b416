/*
 * Renders an optional heading above a vertical list of rows, each pairing an optional tinted icon
 * with a text label. Gaps go only between rows, and a caller-controlled spacer can close the
 * block. A preview composable feeds it generated items.
 */
package technology.veltenor.cat.loyalty.products.vw.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s32
import technology.veltenor.cat.loyalty.products.vw.R

/**
 * An empty list still renders the title (if given) and the bottom spacer (if requested), because
 * neither depends on the list.
 */
@Composable
fun FeatureListHeading(
    modifier: Modifier = Modifier,
    title: String? = null,
    list: List<TXT12item>,
    showBottomSpacer: Boolean
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title skips the heading entirely. When present, its s12 bottom padding is the
        // only gap before the first row.
        title?.let {
            Text(
                modifier = Modifier.padding(bottom = s12),
                text = title,
                style = VwdTheme.typography.vwdTitle18Regular,
                color = VwdTheme.semColors.foregroundPrimaryVariant
            )
        }
        list.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Without an icon, the label still keeps its s12 start padding, so text-only rows
                // are indented by that amount.
                item.icon?.let {
                    Icon(
                        painter = painterResource(item.icon.image),
                        contentDescription = item.icon.contentDescription?.let {
                            stringResource(item.icon.contentDescription)
                        },
                        modifier = Modifier
                            .width(22.dp)
                            .height(22.dp),
                        tint = VwdTheme.semColors.foregroundPrimary
                    )
                }
                // The row aligns children to the top, but the label overrides this to centre
                // itself against the 22dp icon's height.
                Text(
                    modifier = Modifier
                        .padding(start = s12)
                        .align(Alignment.CenterVertically),
                    text = item.label,
                    style = VwdTheme.typography.vwdBody16Regular,
                    color = VwdTheme.semColors.foregroundPrimaryVariant
                )
            }

            // Gaps appear only between rows. For six items, lastIndex is 5, so spacers follow
            // indices 0 through 4, giving five gaps and none after the final row.
            if (index < list.lastIndex) {
                Spacer(modifier = Modifier.height(height = s08))
            }
        }
        if (showBottomSpacer) {
            Spacer(modifier = Modifier.height(height = s32))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun FeatureListHeadingPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The range 0..5 yields six items labelled 0 to 5. The same string resource serves as both
        // the title and every icon description.
        FeatureListHeading(
            modifier = Modifier,
            title = stringResource(R.string.module_name),
            list = (0..5).map {
                TXT12item(
                    label = AnnotatedString("Feature or benefit $it"),
                    icon = TXT12Icon(
                        image = R.drawable.ic_bullet_4,
                        contentDescription = R.string.module_name
                    )
                )
            },
            showBottomSpacer = true
        )
    }
}
