/*
 * Shows a full-screen, scrollable list of countries while `selected` is true, and shows nothing
 * otherwise. Each row draws an optional flag emoji and the country's localized name. The row whose
 * ISO code equals `selectedCountry` also gets a checkmark. Tapping a row reports its position in
 * `items` through `onSelected` and then closes the list through `onDismissRequest`, so the caller
 * keeps both the chosen country and the visibility flag.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.CommonTestTags
import veltenor.charging.evrovex.common.presentation.FullScreen
import veltenor.charging.evrovex.common.presentation.addressforms.Country
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

private val commonTestTagsConsents = CommonTestTags.consents

@Composable
fun VolkswagenCountrySelector(
    selectedCountry: String,
    selected: Boolean,
    items: List<Country>,
    onSelected: (Int) -> Unit,
    onDismissRequest: () -> Unit,
) {
    if (selected) {
        FullScreen(onDismissRequest) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                itemsIndexed(items) { index, country ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The callback receives the list index, not the country, so the
                                // caller must resolve it against the same `items` list; dismissal
                                // always follows the selection.
                                onSelected(index)
                                onDismissRequest()
                            }
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This is an exact, case-sensitive match of the ISO code against
                        // `selectedCountry`; if no code matches, no row shows a checkmark.
                        DrawCountryItemWithFlag(country = country, selected = country.isoCode == selectedCountry)
                    }
                }
            }
        }
    }
}

@Composable
fun RowScope.DrawCountryItemWithFlag(country: Country, selected: Boolean) {
    val regex = Regex("\\b[A-Z]{2}\\b")
    // The whole uppercased code must be exactly two letters A–Z, so "de" gets a flag, while a
    // three-letter code shows only its name.
    if (regex.matches(country.isoCode.uppercase())) {
        // Two-letter ISO code to regional indicator symbols (flag emoji)
        val flagEmoji = with(StringBuilder()) {
            for (char in country.isoCode.uppercase().toCharArray()) {
                // Each letter is shifted into the regional indicator block: 'D' (68) becomes
                // 0x1F1E6 − 65 + 68 = 0x1F1E9, and 'E' becomes 0x1F1EA; toChars yields a surrogate
                // pair for each.
                append(Character.toChars(0x1F1E6 - 'A'.code + char.code))
            }
            toString()
        }
        VWText(
            modifier = Modifier.padding(end = 12.dp),
            text = flagEmoji,
            style = VwdTheme.typography.vwdTitle16Regular,
        )
    }
    // Weight 1 lets the name take the free width, which pushes any checkmark to the end of the
    // row.
    VWText(
        modifier = Modifier.weight(1f),
        text = country.localizedName,
        style = VwdTheme.typography.vwdLabel18Regular,
    )
    if (selected) {
        DrawSelectedCheckmark()
    }
}

@Composable
fun DrawSelectedCheckmark() {
    Image(
        painter = painterResource(
            id = R.drawable.multi_vw_ic_checkmark,
        ),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        colorFilter = ColorFilter.tint(color = VwdTheme.semColors.accentPrimary),
    )
}
