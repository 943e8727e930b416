/*
 * Draws a marketing panel from view-model state: an edge-to-edge image, a headline, then a list of
 * items, each with an icon and text. MarketingPanel stacks these top to bottom on the secondary
 * background colour. It hands each item to MarketingItem and decides for each one whether a
 * divider follows it. MarketingItem maps the item's icon key to a drawable, falling back to a
 * placeholder. It also wraps the item text in an annotated string with a fixed colour and size.
 * The headline, icons and item text all use the primary background colour, drawn on the secondary
 * one.
 */
package technology.veltenor.cat.lifestyleui.system

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.list.ListItem
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.utils.VerticalSpacer
import technology.veltenor.cat.design.system.VwdAsyncImage
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel

/**
 * The caller's modifier comes before background. Any padding the caller adds therefore sits
 * outside the coloured area, and the background fills only what remains.
 */
@Composable
internal fun MarketingPanel(
    state: ElliOverviewViewModel.State.MarketingPanel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier
            .background(color = VwdTheme.semColors.backgroundSecondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image has no content description and no horizontal padding, so it spans the full
        // panel width. aspectRatio(1.5f) derives its height from that width: a 300 dp wide panel
        // gives an image 200 dp tall.
        VwdAsyncImage(
            state.imageUrl,
            null,
            Modifier.aspectRatio(1.5f)
        )
        // The headline and items get s20 horizontal padding, so they are inset while the image
        // above them is not.
        VerticalSpacer(s20)
        Text(
            modifier = Modifier.padding(horizontal = s20),
            text = state.headline,
            color = VwdTheme.semColors.backgroundPrimary,
            style = VwdTheme.typography.vwdDisplay28Bold
        )
        VerticalSpacer(s16)
        // Every item except the last gets a divider. With three items, indices 0 and 1 get one and
        // index 2 does not. With an empty list, lastIndex is -1 and nothing is drawn, leaving only
        // the spacers around this loop.
        state.items.forEachIndexed { index, item ->
            MarketingItem(
                modifier = Modifier.padding(horizontal = s20),
                item = item, showDivider = index != state.items.lastIndex
            )
        }
        // Closing space below the last item, which has no divider of its own.
        VerticalSpacer(s20)
    }
}

/**
 * Icon keys are matched exactly, case included. A key that is not listed, or differs in spelling
 * or size suffix, draws the placeholder drawable instead of failing. The icon has no content
 * description and is tinted with the same colour as the text.
 */
@Composable
internal fun MarketingItem(
    item: ElliOverviewViewModel.State.MarketingItem,
    showDivider: Boolean,
    modifier: Modifier
) {
    // The leading icon is the item's icon key mapped to a design-system drawable (the body of the
    // merged ComposeSwitchLambda 11, here in its source form).
    ListItem(modifier = modifier,
        leading = {
            Icon(
                painterResource(
                    when (item.icon) {
                        "Electricity12" -> technology.veltenor.cat.design.R.drawable.ic_gc_electricity_12
                        "Electricity24" -> technology.veltenor.cat.design.R.drawable.ic_gc_electricity_24
                        "WeUpgradeApp24" -> technology.veltenor.cat.design.R.drawable.ic_gc_we_upgrade_app_24
                        "HomeEnergyApp24" -> technology.veltenor.cat.design.R.drawable.ic_gc_home_energy_app_24
                        "CountryRoad24" -> technology.veltenor.cat.design.R.drawable.ic_gc_country_road_24
                        "WeatherSunApp24" -> technology.veltenor.cat.design.R.drawable.ic_gc_weather_sun_app_24
                        "DiscountApp24" -> technology.veltenor.cat.design.R.drawable.ic_gc_discount_app_24
                        "WlanHotspot12" -> technology.veltenor.cat.design.R.drawable.ic_gc_wlan_hotspot_12
                        "WlanHotspot24" -> technology.veltenor.cat.design.R.drawable.ic_gc_wlan_hotspot_24
                        else -> technology.veltenor.cat.design.R.drawable.ic_gc_placeholder_24
                    }
                ),
                null,
                tint = VwdTheme.semColors.backgroundPrimary,
            )
        },
        hasDivider = showDivider,
    ) {
        // The span sets colour and a fixed 14.sp size for the whole text. Other text attributes
        // are left to Text.
        val text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = VwdTheme.semColors.backgroundPrimary,
                    fontSize = (14.sp)
                )
            ) {
                append(item.text)
            }
        }
        Text(text = text)
    }
}
