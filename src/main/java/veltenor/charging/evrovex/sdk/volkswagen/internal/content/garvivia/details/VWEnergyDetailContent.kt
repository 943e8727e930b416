/*
 * Renders the energy breakdown shown inside a bottom sheet. A header row holds a close icon, which
 * collapses the sheet, and a centred title. Below it come up to four label/value rows taken from
 * EnergyDetails. Each row appears only when its value passes isNotNull(), and the energy-loss row
 * also needs showEnergyLoss. The total uses HeaderDetailRow, the others use BottomSheetDetailRow,
 * and every label and value carries a test tag from GarviViaTestTags.details.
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
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.common.presentation.isNotNull
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaTestTags
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.EnergyDetails
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

/**
 * Top-level alias for the detail test tags, so each row below can name its label and value tag
 * briefly.
 */
val detailContentTestTags = GarviViaTestTags.details

/**
 * Declared as an extension on BottomSheetScope so the close icon can call collapseBottomSheet() on
 * the sheet that hosts this content.
 */
@Composable
internal fun BottomSheetScope.VWEnergyDetailContent(
    energyDetails: EnergyDetails,
) {
    // The outer 20dp horizontal padding applies to everything, including the header row.
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top 20dp and bottom 12dp padding separate the header from the first detail row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping the icon collapses the sheet; no other callback is taken.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.multi_vw_ic_close_left_aligned),
                contentDescription = "Close",
                modifier = Modifier
                    .clickable { collapseBottomSheet() },
                tint = VwdTheme.semColors.accentPrimary
            )
            // weight(1f) gives the title all the width the icon leaves, so the text is centred in
            // that remaining space rather than across the full row.
            VWText(
                text = R.string.multi_volkswagen_chargingStatistic_detailView_energyDetailsDrawer_title.asStringResource,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 20.dp),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                textAlign = TextAlign.Center,
                style = VwdTheme.typography.vwdTitle18Bold
            )
        }
        // Detail rows get another 20dp of padding inside the outer 20dp, so they start 40dp in
        // from each edge while the header stays at 20dp.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The !! below relies on this isNotNull() check to rule out null; each optional row
            // follows the same guard-then-unwrap pattern.
            if (energyDetails.totalEnergy.isNotNull()) {
                HeaderDetailRow(
                    label = R.string.multi_volkswagen_chargingStatistic_detailView_energyDetailsDrawer_totalEnergy_caption.asStringResource,
                    labelTestTag = detailContentTestTags.ENERGY_CHARGED_LABEL,
                    value = energyDetails.totalEnergy!!,
                    valueTestTag = detailContentTestTags.ENERGY_CHARGED_VALUE
                )
                // Every spacer trails its own row, so the last visible row still leaves a gap
                // below it.
                Spacer(modifier = Modifier.height(16.dp))
            }
            if (energyDetails.batteryEnergy.isNotNull()) {
                BottomSheetDetailRow(
                    label = R.string.multi_volkswagen_chargingStatistic_detailView_energyDetailsDrawer_batteryEnergy_caption.asStringResource,
                    labelTestTag = detailContentTestTags.BATTERY_ENERGY_LABEL,
                    value = energyDetails.batteryEnergy!!,
                    valueTestTag = detailContentTestTags.BATTERY_ENERGY_VALUE
                )
                // The gap after the battery row is 12dp, tighter than the 16dp used after the
                // others.
                Spacer(modifier = Modifier.height(12.dp))
            }
            if (energyDetails.comfortEnergy.isNotNull()) {
                BottomSheetDetailRow(
                    label = R.string.multi_volkswagen_chargingStatistic_detailView_energyDetailsDrawer_comfortEnergy_caption.asStringResource,
                    labelTestTag = detailContentTestTags.COMFORT_ENERGY_LABEL,
                    value = energyDetails.comfortEnergy!!,
                    valueTestTag = detailContentTestTags.COMFORT_ENERGY_VALUE
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Both conditions must hold: a non-null energyLoss stays hidden when showEnergyLoss is
            // false.
            if (energyDetails.showEnergyLoss && energyDetails.energyLoss.isNotNull()) {
                BottomSheetDetailRow(
                    label = R.string.multi_volkswagen_chargingStatistic_detailView_energyDetailsDrawer_energyLoss_caption.asStringResource,
                    labelTestTag = detailContentTestTags.ENERGY_LOSS_LABEL,
                    value = energyDetails.energyLoss!!,
                    valueTestTag = detailContentTestTags.ENERGY_LOSS_VALUE
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
