/*
 * Renders one service row from a MobileOnlineServiceItem: a title with a switch, an optional error
 * line and an info line. ServiceItemView unpacks the item into SwitchView and stacks the error and
 * info texts beneath it. SwitchView places the title beside an optional warning icon and the
 * switch. Toggling reports just the item's capability through onItemChanged, so the caller must
 * supply an updated item for the shown state to change.
 */
package com.daldazo.ui.vehicle.seldelia.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.selection.Switch
import com.daldazo.ui.vehicle.seldelia.MobileOnlineServiceItem
import com.daldazo.lorvenia.common.resources.R

@Composable
internal fun ServiceItemView(mobileOnlineServiceItem: MobileOnlineServiceItem, onItemChanged: (capability: Capability) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Every item field except error and info goes to the switch row, and onItemChanged is
            // passed through unchanged.
            SwitchView(
                toggleValue = mobileOnlineServiceItem.toggleValue,
                enabled = mobileOnlineServiceItem.isEnabled,
                title = mobileOnlineServiceItem.title,
                capability = mobileOnlineServiceItem.capability,
                showWarning = mobileOnlineServiceItem.isShowWarning,
                testTag = mobileOnlineServiceItem.testTag,
                onItemChanged = onItemChanged
            )
            // The error line appears only when error is non-null. Its extra top and bottom padding
            // separates it from the switch row above and the info line below.
            mobileOnlineServiceItem.error?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 8.dp, bottom = 12.dp),
                    color = VwdTheme.semColors.foregroundSubdued,
                    style = VwdTheme.typography.vwdBody14Bold
                )
            }
            // The info line is always drawn, even when an error is shown above it.
            Text(
                text = mobileOnlineServiceItem.info,
                modifier = Modifier.padding(top = 4.dp),
                color = VwdTheme.semColors.foregroundSubdued,
                style = VwdTheme.typography.vwdBody14Regular
            )
        }
    }
}

/**
 * Every flag is true and error is set, so the warning icon, the error line and an enabled, checked
 * switch all render together.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun ServiceItemViewPreview() {
    val personalMobileOnline = MobileOnlineServiceItem(
        capability = Capability.Climatisation,
        title = "title",
        info = "info",
        error = "error",
        isEnabled = true,
        toggleValue = true,
        isShowWarning = true,
        testTag = "testTag"
    )

    ServiceItemView(mobileOnlineServiceItem = personalMobileOnline, onItemChanged = {})
}

@Composable
fun SwitchView(
    modifier: Modifier = Modifier,
    toggleValue: Boolean,
    enabled: Boolean,
    title: String,
    capability: Capability,
    showWarning: Boolean,
    testTag: String,
    onItemChanged: (capability: Capability) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the width left after the icon and switch, so the switch
        // group stays at the row's end. The caller's modifier applies to this Text, not to the
        // outer Row.
        Text(
            text = title,
            modifier = modifier.padding(top = 12.dp, end = 20.dp, bottom = 12.dp).weight(1f),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = VwdTheme.typography.vwdLabel16Regular
        )

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The warning icon has no content description and is shown only when showWarning is
            // true.
            if (showWarning) {
                Image(
                    painter = painterResource(id = R.drawable.vwd_ic_error_24),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 15.dp)
                )
            }

            // onCheckedChange drops the new checked value and reports only the capability. The
            // displayed state comes from toggleValue as passed in.
            Switch(
                checked = toggleValue,
                onCheckedChange = { onItemChanged(capability) },
                enabled = enabled,
                testTag = testTag
            )
        }
    }
}
