/*
 * Renders a charging session's price breakdown in a bottom sheet. It shows a header row with a
 * close icon and a title, then one row for each PriceDetails field that is set, then a divider and
 * a disclaimer. The composable is an extension on BottomSheetScope, and its close icon calls that
 * scope's collapseBottomSheet. Each optional field is checked before it is unwrapped, so a missing
 * value drops both its row and the spacer after it.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.common.presentation.isNotNull
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaTestTags
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.PriceDetails
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

/**
 * Initial page index of the price sheet (the close icon collapses the sheet through its scope).
 */
private val initialIndex = 0
private val details = GarviViaTestTags.details

/**
 * Takes no state of its own and reads priceDetails on every composition, so a new PriceDetails
 * instance redraws the whole sheet.
 */
@Composable
internal fun BottomSheetScope.VWPriceDetailContent(
    priceDetails: PriceDetails,
) {
    // This padding plus the inner column's own 20dp puts the detail rows 40dp from each edge,
    // while the header row sits at 20dp.
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header gets 20dp above it and 12dp below it. When every price field is null, those
        // 12dp are the only gap before the divider.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.multi_vw_ic_close_left_aligned),
                contentDescription = "Close",
                modifier = Modifier.clickable {
                    // The close icon collapses the receiver's sheet, so this composable only works
                    // inside a BottomSheetScope.
                    collapseBottomSheet()
                },
                tint = VwdTheme.semColors.accentPrimary,
            )

            // weight(1f) gives the title all the row width left after the icon. TextAlign.Center
            // therefore centres it within that remaining space, not across the full sheet.
            VWText(
                text = getAsStringResource(R.string.multi_volkswagen_chargingHistory_chargingSession_totalPrice_caption),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                textAlign = TextAlign.Center,
                style = VwdTheme.typography.vwdTitle18Bold,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 20.dp),
            )
        }

        Column(
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The total uses HeaderDetailRow while the other fields use BottomSheetDetailRow, so
            // it is styled as the lead figure. The !! below relies on this check, and a null
            // reaching it would throw.
            if (priceDetails.totalPrice.isNotNull()) {
                HeaderDetailRow(
                    label = getAsStringResource(R.string.multi_volkswagen_chargingStatistic_detailView_priceDetailsDrawer_totalPrice_caption),
                    labelTestTag = "charging_statistics_total_price_label",
                    value = priceDetails.totalPrice!!,
                    valueTestTag = "charging_statistics_total_price_value",
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Blocking fees come second. Each of the middle rows is followed by 12dp, which is
            // tighter than the 16dp after the total.
            if (priceDetails.blockingFees.isNotNull()) {
                BottomSheetDetailRow(
                    label = getAsStringResource(R.string.multi_volkswagen_chargingStatistic_detailView_priceDetailsDrawer_blockingFees_caption),
                    labelTestTag = "charging_statistics_blocking_fees_label",
                    value = priceDetails.blockingFees!!,
                    valueTestTag = "charging_statistics_blocking_fees_value",
                )
                Spacer(modifier = Modifier.height(12.dp))
            }

            if (priceDetails.voucherAmountUsed.isNotNull()) {
                BottomSheetDetailRow(
                    label = getAsStringResource(R.string.multi_volkswagen_chargingStatistic_detailView_priceDetailsDrawer_voucherAmount_caption),
                    labelTestTag = "charging_statistics_voucher_amount_label",
                    value = priceDetails.voucherAmountUsed!!,
                    valueTestTag = "charging_statistics_voucher_amount_value",
                )
                Spacer(modifier = Modifier.height(12.dp))
            }

            // The contract row is last before the divider, so its spacer is 16dp rather than 12dp.
            // For example, if only the total and the contract are set, the gaps are 16dp between
            // the two rows and 16dp before the divider.
            if (priceDetails.contractName.isNotNull()) {
                BottomSheetDetailRow(
                    label = getAsStringResource(R.string.multi_volkswagen_chargingStatistic_detailView_priceDetailsDrawer_contractName_caption),
                    labelTestTag = "charging_statistics_contract_label",
                    value = priceDetails.contractName!!,
                    valueTestTag = "charging_statistics_contract_value",
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // The divider and disclaimer are drawn whatever fields are present. They keep the
            // sheet's bottom layout fixed, ending in 24dp of space.
            VWDivider()
            Spacer(modifier = Modifier.height(20.dp))
            DrawDisclaimer()
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
