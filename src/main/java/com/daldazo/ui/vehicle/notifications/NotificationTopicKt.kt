/*
 * Draws one notification settings row: a labelled toggle, a secondary description under it, and
 * optionally a tappable configure link with a chevron. The composable keeps no state. The checked
 * value comes from the caller, and each toggle or link tap is handed straight back through the
 * callbacks, so the caller must update checked for the switch to change.
 */
@file:JvmName("NotificationTopicKt")

package com.daldazo.ui.vehicle.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.lorvenia.common.resources.R as CommonResR
import com.daldazo.lorvenia.resources.VwdSwitch
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
internal fun NotificationTopic(
    label: String,
    description: String,
    checked: Boolean,
    onCheckedChanged: (Boolean) -> Unit,
    showConfigureLink: Boolean,
    onConfigurePressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first and the fixed padding after it, so the padding sits inside
    // any size or background the caller sets.
    Column(
        modifier = modifier.padding(start = 20.dp, top = 0.dp, end = 12.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The switch is fixed at 64dp tall and passes each new value unchanged to
        // onCheckedChanged.
        VwdSwitch(checked, { onCheckedChanged(it) }, Modifier.height(64.dp), label)
        Text(
            text = description,
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp, bottom = 12.dp),
            color = VwdTheme.colors.onSurfaceSecondary,
            style = VwdTheme.typography.vwdText16Regular,
        )
        // When showConfigureLink is false nothing takes the link's place, and the column ends at
        // the description.
        if (showConfigureLink) {
            // With indication set to null there is no press ripple, and the text and chevron
            // together form the tap target.
            Row(
                modifier = Modifier.clickable(
                    interactionSource = MutableInteractionSource(),
                    indication = null,
                    onClick = onConfigurePressed,
                ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = stringResource(R.string.vehiclesettingsscreen_notification_centre_configure_here_link),
                    color = VwdTheme.colors.secondary,
                    style = VwdTheme.typography.vwdHead16Regular,
                )
                // Because contentDescription is null, the chevron adds no accessibility text and
                // the link is announced by its text alone.
                Image(
                    painter = painterResource(id = CommonResR.drawable.ic_chevron_right_aligned_24),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(VwdTheme.semColors.accentSubdued),
                )
            }
        }
    }
}
