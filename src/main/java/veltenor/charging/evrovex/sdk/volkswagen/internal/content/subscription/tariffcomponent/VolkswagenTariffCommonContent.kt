/*
 * Builds the common tariff content as rows of a lazy list. tariffDetailsContent adds them in a
 * fixed order: monthly fee, name, the optional description, condition groups, the international
 * prices button and the legal disclaimers. Each draw function takes a tagPrefix that goes in front
 * of both its item key and its test tag. Lazy list keys must be unique within one list, so the
 * prefix is what lets the same rows appear for more than one tariff. Every row uses the same
 * horizontal inset, so all rows line up.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffcomponent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffConditionGroup
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenElliPublicChargingProvider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/**
 * Shared by every row in this file, so all of them start and end 20 dp from the list edges.
 */
private val horizontalPadding = 20.dp

/**
 * The monthly fee as a large value followed by its unit, with an optional line below it.
 */
@Composable
fun DrawMonthlyPrice(
    price: String,
    currency: String,
    fontSize: Dp = 32.dp,
    lineHeight: Dp,
    subtitle: String? = null,
) {
    // The value and unit are aligned at their bottoms, so the smaller unit sits at the foot of the
    // large value. The lineHeight parameter only sets the gap above the row; it does not change
    // the text's line height.
    Row(
        modifier = Modifier.padding(horizontal = horizontalPadding).padding(top = lineHeight),
        verticalAlignment = Alignment.Bottom,
    ) {
        // fontSize is turned into sp from its raw number, so the default 32 dp gives 32 sp. This
        // overrides the head style's size and keeps the style's other attributes.
        VWText(
            modifier = Modifier.testTag("monthly_price_value"),
            text = price,
            style = VwdTheme.typography.vwdHead24Light.copy(fontSize = fontSize.value.sp),
        )
        Spacer(Modifier.width(4.dp))
        VWText(
            modifier = Modifier.testTag("monthly_price_unit"),
            text = currency,
            style = VwdTheme.typography.vwdBody16Regular,
        )
    }
    // The subtitle is drawn below the row, outside it, with a horizontal inset only; a null
    // subtitle adds nothing.
    if (subtitle != null) {
        VWText(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            text = subtitle,
            style = VwdTheme.typography.vwdBody14Regular,
        )
    }
}

/** The charging provider's header (the Elli public charging logo and legal line) as a list item. */
fun LazyListScope.drawElliHeader(tagPrefix: String = "") {
    // The key and the test tag are the same string. With the default empty prefix, both are just
    // "elli_header".
    item(key = "${tagPrefix}elli_header") {
        VolkswagenElliPublicChargingProvider(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            testTag = "${tagPrefix}elli_header",
        )
    }
}

/** Monthly fee of a tariff as a list item. */
fun LazyListScope.drawMonthlyPrice(value: String, unit: String, tagPrefix: String = "") {
    // Always passes 24 dp, which becomes the gap above the price. The font size and subtitle keep
    // their defaults (32 sp, none).
    item(key = "${tagPrefix}monthly_price") { DrawMonthlyPrice(price = value, currency = unit, lineHeight = 24.dp) }
}

/** Name of a tariff as a list item. */
fun LazyListScope.drawTariffName(name: String, tagPrefix: String = "") {
    // The key and the test tag share the prefixed name, for example "tariff_name" when there is no
    // prefix.
    item(key = "${tagPrefix}tariff_name") {
        VWText(
            modifier = Modifier
                .padding(horizontal = horizontalPadding, vertical = 8.dp)
                .testTag("${tagPrefix}tariff_name"),
            text = name,
            style = VwdTheme.typography.vwdHead24Light,
        )
    }
}

/** Condition groups of a tariff, one list item each. */
fun LazyListScope.drawConditions(groups: List<TariffConditionGroup>, tagPrefix: String = "") {
    // These items have no key, so the list identifies them by position. An empty list of groups
    // adds no items.
    itemsIndexed(groups) { index, group ->
        androidx.compose.foundation.layout.Box(modifier = Modifier.padding(horizontal = horizontalPadding)) {
            // The group's position and the prefix are passed on together with the group.
            DrawTariffDetailsConditionGroup(group, index, tagPrefix)
        }
    }
}

/** The international prices and selected partners link of a tariff. */
fun LazyListScope.drawInternationalTariffsSelectedPartners(label: String, tagPrefix: String = "", onClick: () -> Unit) {
    item(key = "${tagPrefix}international_tariffs") {
        VWButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = 16.dp)
                .testTag("${tagPrefix}international_tariffs"),
            text = label.ifBlank {
                // A label that is empty or only whitespace falls back to the localized button text
                // from resources.
                R.string.multi_volkswagen_chargingPlan_internationalPricesAndSelectedPartners_button.asStringResource
            },
            type = VWButtonType.TERTIARY,
            onClick = onClick,
        )
    }
}

private val linkPattern = Regex("https?://\\S+")

/** Legal disclaimers of a tariff; a tap on one that holds a web address hands it on to [onLinkClick]. */
fun LazyListScope.drawLegalInfo(disclaimers: List<String>, tagPrefix: String = "", onLinkClick: (String) -> Unit) {
    // Each disclaimer becomes one item, tagged by its position: legal_info_0, legal_info_1 and so
    // on. Only the first address found in a disclaimer is used, even if it holds several.
    itemsIndexed(disclaimers) { index, disclaimer ->
        val link = linkPattern.find(disclaimer)?.value
        // The click is enabled only when an address was found, so a disclaimer without one does
        // not react to taps. onLinkClick receives just the matched address, not the whole
        // disclaimer.
        VWText(
            modifier = Modifier
                .padding(horizontal = horizontalPadding, vertical = 8.dp)
                .clickable(enabled = link != null) { link?.let(onLinkClick) }
                .testTag("${tagPrefix}legal_info_$index"),
            text = disclaimer,
            style = VwdTheme.typography.vwdLabel14Regular,
            color = VwdTheme.semColors.foregroundSecondary,
        )
    }
}

/**
 * The common content of a tariff: monthly fee, name, description, condition groups, the
 * international prices link and the legal disclaimers.
 */
fun LazyListScope.tariffDetailsContent(
    tariff: TariffCommonContentUiState,
    onLinkClick: (String) -> Unit,
    onInternationalTariffsClick: () -> Unit,
) {
    // Called without a tagPrefix, so every key here is the bare name. A second call in the same
    // list would repeat those keys.
    drawMonthlyPrice(tariff.monthlyFeeValue, tariff.monthlyFeeUnit)
    drawTariffName(tariff.tariffName)
    // The description is added only when the flag is set. Its key and test tag are never prefixed.
    if (tariff.isTariffDescriptionVisible) {
        item(key = "tariff_description") {
            VWText(
                modifier = Modifier.padding(horizontal = horizontalPadding).testTag("tariff_description"),
                text = tariff.tariffDescription,
            )
        }
    }
    drawConditions(tariff.conditionGroups)
    // A blank localizedPdfLinkLabel shows the default resource text instead.
    drawInternationalTariffsSelectedPartners(tariff.localizedPdfLinkLabel, onClick = onInternationalTariffsClick)
    // The link handler receives the address found inside the tapped disclaimer.
    drawLegalInfo(tariff.legalDisclaimers, onLinkClick = onLinkClick)
}
