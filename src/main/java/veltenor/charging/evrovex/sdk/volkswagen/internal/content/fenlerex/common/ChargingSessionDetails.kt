/*
 * Shows the two values of a running charging session in one full-width row, each drawn by
 * SessionValue as a centred label above its value. The visibility flags never remove anything:
 * each one only picks the text colour through getTextColor, so a hidden value keeps its space and
 * the row's spacing stays the same. Empty value strings go through orNAIfEmpty before they are
 * drawn.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.getTextColor
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.orNAIfEmpty
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/**
 * The running charging session of a privorio: energy charged and charging time side by side, each
 * under its label. A value that is not available keeps its place and is drawn in the disabled
 * colour (as the detail rows do).
 */
@Composable
internal fun ChargingSessionDetails(
    amountCharged: String,
    chargingTime: String,
    isAmountVisible: Boolean,
    isTimeVisible: Boolean,
) {
    // SpaceEvenly puts equal gaps before, between and after the two columns, so they stay evenly
    // spread whatever the length of their texts.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        SessionValue(
            label = getAsStringResource(R.string.multi_volkswagen_activeCharging_amountCharged_label),
            value = amountCharged,
            isVisible = isAmountVisible,
            testTag = "privorio_amount_charged",
        )
        SessionValue(
            label = getAsStringResource(R.string.multi_volkswagen_activeCharging_chargingTime_label),
            value = chargingTime,
            isVisible = isTimeVisible,
            testTag = "privorio_charging_time",
        )
    }
}

@Composable
private fun SessionValue(label: String, value: String, isVisible: Boolean, testTag: String) {
    // The label and the value use the same getTextColor(isVisible) colour, so they always dim
    // together; the label's test tag is the value's tag with "_label" added.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        VWText(
            text = label,
            color = getTextColor(isVisible),
            style = VwdTheme.typography.vwdLabel14Regular,
            modifier = Modifier.testTag("${testTag}_label"),
        )
        // The value text alone carries the bare testTag, so tests that look up, for example,
        // "privorio_amount_charged" find the number rather than its label.
        VWText(
            text = value.orNAIfEmpty(),
            color = getTextColor(isVisible),
            style = VwdTheme.typography.vwdTitle18Bold,
            modifier = Modifier.testTag(testTag),
        )
    }
}
