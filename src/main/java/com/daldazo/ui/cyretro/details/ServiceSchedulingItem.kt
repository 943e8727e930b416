/*
 * Draws the details screen's service scheduling row: a schedule icon, the section title, then
 * either a loading spinner or the state's label, with a chevron when the row is clickable.
 * Clickability comes from two flags: isEnabled only matters when isDisabled is true, and otherwise
 * the row always responds to taps. One isClickable value decides both the click modifier and the
 * chevron, so the two always stay in step.
 */
package com.daldazo.ui.cyretro.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.cyretro.R
import com.daldazo.ui.cyretro.details.models.ServiceSchedulingItemState
import com.daldazo.lorvenia.common.resources.R as CommonR
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
internal fun ServiceSchedulingItem(
    state: ServiceSchedulingItemState.ServiceSchedulingState,
    isLoading: Boolean,
    onClick: () -> Unit,
    isDisabled: Boolean,
    isEnabled: Boolean
) {

    // Without the disabled flag the item is always clickable
    val isClickable = if (isDisabled) isEnabled else true

    // When the row is not clickable, an empty Modifier is chained, so the padding stays but no
    // click handler is added. For example, isDisabled=true with isEnabled=false gives no handler
    // and no chevron.
    Row(
        modifier = Modifier
            .padding(top = s20)
            .then(if (isClickable) Modifier.clickable { onClick() } else Modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The empty content description leaves this icon without a spoken label.
        Icon(
            painterResource(id = R.drawable.ic_schedule),
            contentDescription = "",
            modifier = Modifier.padding(end = s20)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(vertical = s04),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f lets the title take the leftover width, which pushes the spinner or
                // label and the chevron to the end of the row.
                Text(
                    text = stringResource(TranslationsR.string.common_service_scheduling),
                    modifier = Modifier.weight(1f),
                    style = VwdTheme.typography.vwdHead16Regular,
                )
                // While loading, the spinner replaces the label, so state.stringRes is not read.
                if (isLoading) {
                    ProgressSpinner(size = ProgressSize.S)
                } else {
                    Text(
                        text = stringResource(id = state.stringRes),
                        modifier = Modifier.padding(vertical = s16),
                        color = VwdTheme.semColors.accentPrimary,
                        style = VwdTheme.typography.vwdHead16Regular
                    )
                }
                if (isClickable) {
                    Icon(
                        painterResource(id = CommonR.drawable.ic_chevron_right_aligned_12),
                        contentDescription = "",
                        modifier = Modifier.padding(start = s08, top = s16, bottom = s16),
                        tint = VwdTheme.semColors.accentSubdued
                    )
                }
            }
        }
    }
}
