/*
 * Draws one tappable list row for a service request: a leading service icon, then a column holding
 * an optional divider above a line of text and a chevron. The whole row is one click target that
 * calls onClick. showDivider decides only whether the line above the text is drawn.
 */
package com.daldazo.ui.cyretro.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s04
import com.daldazo.ui.s08
import com.daldazo.ui.s16
import com.daldazo.ui.s20

/**
 * The clickable sits on the outer row, so taps on the icon, the text or the chevron all trigger
 * onClick.
 */
@Composable
fun ServiceBookingItem(onClick: () -> Unit, showDivider: Boolean) {
    Row(
        modifier = Modifier.clickable(
            onClick = onClick
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = com.daldazo.lorvenia.common.resources.R.drawable.ic_service_24),
            contentDescription = "",
            modifier = Modifier.padding(end = s20),
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The divider lives inside the column, so it starts after the icon and its s20 gap
            // rather than at the row's leading edge.
            if (showDivider) {
                HorizontalDivider(color = VwdTheme.semColors.linePrimary)
            }
            Row(
                modifier = Modifier
                    .padding(vertical = s04),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text the width left over after the chevron, which pushes
                // the chevron to the trailing end. Long text wraps instead of pushing the chevron
                // out.
                Text(
                    text = stringResource(com.daldazo.common.translations.R.string.MSL_service_partner_link_submit_service_request),
                    modifier = Modifier.weight(1f),
                    style = com.daldazo.lorvenia.resources.theme.VwdTheme.typography.vwdHead16Regular
                )
                // The s16 top and bottom padding, plus the row's s04 vertical padding, mostly sets
                // the height of the row.
                Icon(
                    painter = painterResource(id = com.daldazo.lorvenia.common.resources.R.drawable.ic_chevron_right_aligned_12),
                    contentDescription = "",
                    modifier = Modifier.padding(
                        start = s08,
                        top = s16,
                        bottom = s16
                    ),
                    tint = com.daldazo.lorvenia.resources.theme.VwdTheme.semColors.accentSubdued
                )
            }
        }
    }
}
