/*
 * Two composables draw the trailing part of charging-location menu rows: an optional text label
 * and a tinted icon, laid out in a row with end padding. Both take their tint from `highlighted`
 * and their icon from `isPreferredTimesAvailable`, so the two rows look and react the same way.
 * The first always shows the maximum charging current. The second shows the active status only
 * while preferred times are active, and otherwise shows the icon alone. Neither keeps state; every
 * value comes from the `Data` passed in on each recomposition.
 */
package app.departure.lambdas

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationViewState
import com.daldazo.lorvenia.common.resources.R
import theme.accentPrimaryColor

// Trailing content of the menu item showing the maximum charging current.
@Suppress("FunctionNaming", "MagicNumber")
@Composable
fun ChargingLocationMenuItemContent(viewData: ChargingLocationViewState.Data, highlighted: Boolean) {
    // The same tint goes on both the text and the icon, so when the row is not highlighted its
    // whole trailing part shows the disabled color.
    val tintColor = if (highlighted) {
        VwdTheme.accentPrimaryColor()
    } else {
        VwdTheme.semColors.disabledOnSubduedVariant
    }
    // A chevron is shown when preferred times are available and an info icon otherwise; this
    // choice does not depend on `highlighted`.
    val detailContentIcon = if (viewData.isPreferredTimesAvailable) {
        painterResource(R.drawable.ic_chevron_right_aligned_24)
    } else {
        painterResource(R.drawable.ic_info_24)
    }
    Row(
        modifier = Modifier.padding(end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // `maxChargingCurrent` is the format argument of the ampere string resource, so the number
        // is placed wherever that translation puts it.
        Text(
            text = stringResource(
                id = TranslationsR.string.chargingcurrent_ampere,
                viewData.maxChargingCurrent
            ),
            color = tintColor,
            textAlign = TextAlign.End,
            style = VwdTheme.typography.vwdLabel16Regular
        )
        // A null content description means accessibility services skip the icon, and the text
        // carries the meaning.
        Image(
            painter = detailContentIcon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(tintColor)
        )
    }
}

// Trailing content of the preferred charging times menu item; shows the active status only when active.
@Suppress("FunctionNaming", "MagicNumber")
@Composable
fun ChargingLocationPreferredTimesMenuItemContent(viewData: ChargingLocationViewState.Data, highlighted: Boolean) {
    // Same tint and icon selection as the maximum-current item, so the rows stay visually
    // consistent.
    val tintColor = if (highlighted) {
        VwdTheme.accentPrimaryColor()
    } else {
        VwdTheme.semColors.disabledOnSubduedVariant
    }
    val detailContentIcon = if (viewData.isPreferredTimesAvailable) {
        painterResource(R.drawable.ic_chevron_right_aligned_24)
    } else {
        painterResource(R.drawable.ic_info_24)
    }
    Row(
        modifier = Modifier.padding(end = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // When preferred times are inactive, the row holds only the image, so `SpaceBetween` has a
        // single child to place.
        if (viewData.preferredTimesActive) {
            Text(
                text = stringResource(id = TranslationsR.string.common_status_active),
                color = tintColor,
                textAlign = TextAlign.End,
                style = VwdTheme.typography.vwdLabel16Regular
            )
        }
        Image(
            painter = detailContentIcon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(tintColor)
        )
    }
}
