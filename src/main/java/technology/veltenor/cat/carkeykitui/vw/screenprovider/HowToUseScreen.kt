/*
 * Builds a how-to-use screen as one themed vertical column: a description paragraph, then a titled
 * NFC section, then a titled UWB section. All text comes from the HowToUseStrings provider and all
 * item lists from HowToUseCollections, so the screen holds no state of its own. Passing the demo
 * providers instead of real ones is how the preview renders. The NFC list is laid out here row by
 * row, while the UWB list is passed whole to InfoItems. Each section ends with its own bottom
 * spacer, so the gap between two sections comes from the section above.
 */
package technology.veltenor.cat.carkeykitui.vw.screenprovider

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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32

import technology.cariad.cat.carkeykitui.api.localization.HowToUseCollections
import technology.cariad.cat.carkeykitui.api.localization.HowToUseCollectionsDemo
import technology.cariad.cat.carkeykitui.api.localization.HowToUseStrings
import technology.cariad.cat.carkeykitui.api.localization.HowToUseStringsDemo
import technology.veltenor.cat.carkeykitui.vw.ui.InfoItems
import technology.veltenor.cat.core.helpers.contentDescription
import technology.veltenor.cat.core.helpers.painter

/**
 * Entry point for the screen. Wrapping everything in VwdTheme makes its semColors and typography
 * available to every child composable that reads them.
 */
@Composable
fun HowToUseScreenImpl(
    strings: HowToUseStrings,
    howToUseCollections: HowToUseCollections,
) {
    VwdTheme {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The call order here sets the on-screen order. Because each section adds only a
            // trailing spacer, the first section starts with no gap above it.
            RadioTechDescription(strings)
            HowToUseWithNfc(strings, howToUseCollections)
            HowToUseWithUwb(strings, howToUseCollections)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun HowToUseScreenPreview() {
    // Feeds the demo providers so the layout can be previewed without real localized content.
    HowToUseScreenImpl(
        strings = HowToUseStringsDemo,
        howToUseCollections = HowToUseCollectionsDemo,
    )
}

/**
 * Shows a title followed by one icon-and-label row per NFC item. An empty item list leaves only
 * the title and the trailing spacer.
 */
@Composable
private fun HowToUseWithNfc(
    strings: HowToUseStrings,
    collections: HowToUseCollections
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            Modifier
                .padding(horizontal = s20)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .padding(bottom = s12),
                text = strings.textItemsTitleNFC().text,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdTitle18Regular
            )
            // In each pair, first supplies the label via its text property, and second supplies
            // both the icon painter and the icon's content description.
            collections.textNFCItems().forEachIndexed { index, pair ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon is a fixed 22 by 22 dp square. The Row aligns children to the top,
                    // but the label overrides this with CenterVertically, so a single-line label
                    // sits centred against the icon.
                    Icon(
                        pair.second.painter(),
                        pair.second.contentDescription(),
                        modifier = Modifier.width(22.dp).height(22.dp),
                        tint = VwdTheme.semColors.foregroundPrimary
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = s12)
                            .align(Alignment.CenterVertically),
                        text = pair.first.text,
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        style = VwdTheme.typography.vwdBody16Regular
                    )
                }
                // Spacing only between items, not after the last one
                if (index < collections.textNFCItems().lastIndex) {
                    // With three items, spacers follow indices 0 and 1 only, giving two s08 gaps
                    // and none below the last row.
                    Spacer(modifier = Modifier.height(s08))
                }
            }
        }
        // Sits outside the horizontally padded inner column and separates this section from the
        // UWB section below.
        Spacer(modifier = Modifier.height(s32))
    }
}

/**
 * Uses the same title layout as the NFC section but leaves the rendering of the item list entirely
 * to InfoItems.
 */
@Composable
private fun HowToUseWithUwb(
    strings: HowToUseStrings,
    collections: HowToUseCollections
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            Modifier
                .padding(horizontal = s20)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .padding(bottom = s12),
                text = strings.textItemsTitleUWB().text,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdTitle18Regular
            )
            InfoItems(
                items = collections.textUWBItems()
            )
        }
        // Trailing gap after the UWB section, matching the NFC section's s32.
        Spacer(modifier = Modifier.height(s32))
    }
}

/**
 * Internal rather than private, so it can be called from outside this file within the module.
 * Renders the description text with s20 side padding.
 */
@Composable
internal fun RadioTechDescription(
    strings: HowToUseStrings
) {
    Column(
        modifier = Modifier
            .padding(horizontal = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = strings.description().text,
            style = VwdTheme.typography.vwdLabel16Regular,
            textAlign = TextAlign.Start,
        )
        // Adds the s24 gap between the description and the NFC section title.
        Spacer(modifier = Modifier.height(s24))
    }
}
