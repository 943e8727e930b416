/*
 * Builds the how-charging-works sheet body as a ColumnScope block. The block calls
 * HowChargingWorksStep five times in a fixed order. Each call passes its number explicitly along
 * with the title and copy string resources, so reordering steps means renumbering them by hand.
 * Only the fifth call passes isLast, which leaves out the divider after the final step.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import veltenor.charging.evrovex.common.presentation.asStringResource
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDivider
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

/**
 * Content of the how-charging-works sheet: the charging steps in order, each numbered, its title
 * over its copy, with a divider between steps.
 */
internal val bottomSheetLambda: @Composable ColumnScope.() -> Unit = {
    HowChargingWorksStep(
        1,
        R.string.multi_volkswagen_howChargingWorks_connectCable_title,
        R.string.multi_volkswagen_howChargingWorks_connectCable_copy,
    )
    HowChargingWorksStep(
        2,
        R.string.multi_volkswagen_howChargingWorks_selectTorvoRio_title,
        R.string.multi_volkswagen_howChargingWorks_selectTorvoRio_copy,
    )
    HowChargingWorksStep(
        3,
        R.string.multi_volkswagen_howChargingWorks_authorizeCharging_title,
        R.string.multi_volkswagen_howChargingWorks_authorizeCharging_copy,
    )
    HowChargingWorksStep(
        4,
        R.string.multi_volkswagen_howChargingWorks_stopCharging_title,
        R.string.multi_volkswagen_howChargingWorks_stopCharging_copy,
    )
    HowChargingWorksStep(
        5,
        R.string.multi_volkswagen_howChargingWorks_unplugCable_title,
        R.string.multi_volkswagen_howChargingWorks_unplugCable_copy,
        isLast = true,
    )
}

/**
 * Lays out one step as a row: the number in a fixed-width column, then a column with the title
 * above the copy.
 */
@Composable
private fun HowChargingWorksStep(
    number: Int,
    @StringRes title: Int,
    @StringRes copy: Int,
    isLast: Boolean = false,
) {
    // Each step gets 12dp above and below, and top alignment keeps the number level with the title
    // when the copy wraps onto several lines.
    Row(
        modifier = Modifier.padding(vertical = 12.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The fixed 28dp width keeps the title and copy columns aligned across all steps, whatever
        // width the digit itself takes.
        VWText(
            modifier = Modifier.width(28.dp),
            text = number.toString(),
            color = VwdTheme.semColors.accentPrimary,
            style = VwdTheme.typography.vwdTitle18Bold,
        )
        // Stacks the title over the copy, both starting at the left edge of the remaining width.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The 4dp bottom padding is the only gap between the title and its copy.
            VWText(
                modifier = Modifier.padding(bottom = 4.dp),
                text = title.asStringResource,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdLabel16Bold,
            )
            // The copy uses the subdued color and a smaller body style, so it reads as secondary
            // to the title.
            VWText(
                text = copy.asStringResource,
                color = VwdTheme.semColors.foregroundSubdued,
                style = VwdTheme.typography.vwdBody14Regular,
            )
        }
    }
    // The divider goes after the Row into the caller's column, so five steps yield four dividers,
    // one between each pair.
    if (!isLast) VWDivider()
}
