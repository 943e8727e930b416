/*
 * Draws the app-updates settings page as one column: a download row with a trailing icon, a toggle
 * row with a switch and a footnote under it, and an optional version line pushed to the bottom.
 * The screen keeps no state of its own. Both rows report taps only through onItemClick, so the
 * switch shows whatever state.isKnowAboutUpdatesEnabled holds and changes only when the caller
 * passes a new state. MenuItem is the shared row builder: it chooses between a switch and an icon
 * and adds a divider below unless told not to.
 */
package com.daldazo.ui.profile.settings.appupdates

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.selection.Switch

@Composable
fun AppUpdatesScreen(
    appVersion: String?,
    state: AppUpdatesViewState,
    onItemClick: (AppUpdatesMenuItem) -> Unit,
) {
    Column(
        modifier = Modifier.semantics { isTraversalGroup = false },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The download row has no switch, so MenuItem gives it a ripple on tap. It keeps the
        // default divider, which separates it from the toggle row below.
        MenuItem(
            labelRes = R.string.app_updates_subscreen_download_update,
            iconRes = com.daldazo.lorvenia.common.resources.R.drawable.ic_update_12,
            onClick = { onItemClick(AppUpdatesMenuItem.DownloadNewVersion) },
            showSwitch = false,
        )

        // The event carries the wanted value, the negation of the current one. If
        // isKnowAboutUpdatesEnabled is true, a tap sends KnowAboutUpdates(false). The divider is
        // off because the footnote follows directly.
        MenuItem(
            labelRes = R.string.app_updates_subscreen_know_about_updates_toggle,
            checked = state.isKnowAboutUpdatesEnabled,
            onClick = { onItemClick(AppUpdatesMenuItem.KnowAboutUpdates(!state.isKnowAboutUpdatesEnabled)) },
            divider = false,
            showSwitch = true,
        )

        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = stringResource(R.string.app_updates_subscreen_know_about_updates_toggle_footnote),
            style = VwdTheme.typography.vwdBody14Regular,
            color = VwdTheme.semColors.foregroundSubdued,
        )

        // Takes the height left over in the column, so the version text lands at its bottom.
        Spacer(modifier = Modifier.weight(1f))

        // With a null version string, nothing is drawn here.
        appVersion?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 32.dp)
                    .padding(horizontal = 20.dp),
                text = it,
                textAlign = TextAlign.Center,
                style = VwdTheme.typography.vwdLabel14Regular,
                color = VwdTheme.semColors.foregroundSubdued,
            )
        }
    }
}

@Composable
fun MenuItem(
    @StringRes labelRes: Int,
    @DrawableRes iconRes: Int? = null,
    checked: Boolean = false,
    divider: Boolean = true,
    showSwitch: Boolean = false,
    onClick: () -> Unit,

    ) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole 64dp row is clickable. For switch rows the ripple is turned off, which leaves
        // only the switch's own visual response.
        Row(
            modifier = Modifier
                .height(64.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = if (showSwitch) null else ripple(),
                    onClick = onClick,
                )
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the label fill the spare width and pushes the switch or icon to the
            // trailing edge.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(labelRes),
                style = VwdTheme.typography.vwdTitle16Regular,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
            )
            if (showSwitch) {
                // The switch ignores the new value it reports and calls the same onClick as the
                // row. Tapping either the row or the switch gives the same callback.
                Switch(checked = checked, onCheckedChange = { onClick() })
            } else {
                // A row with neither a switch nor an icon shows only its label.
                if (iconRes != null) {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        tint = VwdTheme.semColors.accentSubdued,
                    )
                }
            }
        }
        if (divider) HorizontalDivider(
            modifier = Modifier.padding(horizontal = 20.dp),
            color = VwdTheme.semColors.linePrimary,
        )
    }
}
