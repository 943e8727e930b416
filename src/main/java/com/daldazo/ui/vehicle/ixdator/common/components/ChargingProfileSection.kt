/*
 * Renders a card that lists charging timer profiles. The card shows a title and a description from
 * string resources, then one clickable row per profile with its name and a chevron tinted in the
 * given colour. Tapping a row hands that row's profile to onProfileClick, which does nothing by
 * default. Two previews render the card with no profiles and with two.
 */
package com.daldazo.ui.vehicle.ixdator.common.components

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card
import com.daldazo.ui.content.Text
import com.daldazo.lorvenia.common.resources.R

/**
 * Rows follow the order of profiles. An empty list leaves a card with only the title and
 * description.
 */
@Composable
fun ChargingProfileSection(
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    color: Color,
    profiles: List<IxdaTorProfile.ChargingTimersProfile>,
    onProfileClick: (profile: IxdaTorProfile.ChargingTimersProfile) -> Unit = {},
) {
    Card {
        Text(text = stringResource(titleRes))
        Text(text = stringResource(descriptionRes))
        // Each row's lambda captures its own profile, so the callback receives the tapped profile
        // object rather than a position.
        profiles.forEach { profile ->
            ChargingProfileItem(
                name = profile.name,
                iconColor = color,
                onClick = { onProfileClick(profile) },
            )
        }
    }
}

@Composable
fun ChargingProfileItem(
    name: String,
    iconColor: Color,
    onClick: () -> Unit,
) {
    // The row has a fixed 64dp height. Because clickable comes after height, the whole 64dp row is
    // the touch target, not just the text.
    Row(
        modifier = Modifier
            .height(64.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = name,
            style = VwdTheme.typography.vwdTitle16Regular,
            color = VwdTheme.semColors.foregroundPrimaryVariant,
        )
        // Takes the width left over after the name and icon, pushing the chevron toward the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        // A null contentDescription marks the chevron as decorative, so the name text alone
        // describes the row. The 20dp start padding keeps a gap between a long name and the icon.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right_aligned_12),
            contentDescription = null,
            tint = iconColor,
            modifier = Modifier
                .padding(start = 20.dp)
                .wrapContentSize(),
        )
    }
}

/**
 * Shows the card with no rows, only the title and description.
 */
@Preview
@Composable
fun ChargingProfileSectionEmptyPreview() {
    ChargingProfileSection(
        titleRes = TranslationsR.string.common_departure_times_charging_locations,
        descriptionRes = TranslationsR.string.departure_times_locations_oneton_read_only_text,
        color = VwdTheme.semColors.accentSubdued,
        profiles = emptyList(),
    )
}

/**
 * Only the names appear in the rows, so the other fields hold nulls, empty text and no timers.
 */
@Preview
@Composable
fun ChargingProfileSectionPreview() {
    ChargingProfileSection(
        titleRes = TranslationsR.string.common_departure_times_charging_locations,
        descriptionRes = TranslationsR.string.departure_times_locations_oneton_read_only_text,
        color = VwdTheme.semColors.accentSubdued,
        profiles = listOf(
            IxdaTorProfile.ChargingTimersProfile(
                id = 0,
                name = "Default",
                description = "",
                targetChargeBatteryLevelInPercent = null,
                minSoCInPercent = null,
                maxSoCInPercent = null,
                recommendedChargeLevelInPercent = null,
                isPossibleSpinRemoteAndDeviationState = false,
                timers = emptyList(),
            ),
            IxdaTorProfile.ChargingTimersProfile(
                id = 1,
                name = "Home",
                description = "",
                targetChargeBatteryLevelInPercent = null,
                minSoCInPercent = null,
                maxSoCInPercent = null,
                recommendedChargeLevelInPercent = null,
                isPossibleSpinRemoteAndDeviationState = false,
                timers = emptyList(),
            ),
        ),
    )
}
