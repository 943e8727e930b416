/*
 * Renders a departure profile's locations as one card that lists every location, above a second
 * card holding a row that opens location management. The top composable passes its inputs straight
 * to the list and to the manage row. Clicks leave only through the callbacks, so the caller owns
 * which location is selected. When isDisabled is true, location rows lose their click handler and
 * their text and icons take the disabled tint, but the manage row stays clickable and keeps its
 * normal colours.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation
import com.daldazo.ui.VwdTheme
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.ui.card.Card as VwdCard

@Composable
fun DepartureProfileDetailsLocationsView(
	locations: List<DepartureProfileLocation>,
	selectedLocationId: Int?,
	onLocationClicked: (Int) -> Unit,
	onManageLocationsClicked: () -> Unit,
	isDisabled: Boolean
) {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		VwdCard {
			LocationsListView(locations, selectedLocationId, onLocationClicked, isDisabled)
		}
		// The 20dp top padding on the second card sets the gap between the list card and the
		// manage card.
		VwdCard(modifier = Modifier.padding(top = 20.dp)) {
			ManageLocationsView(onManageLocationsClicked)
		}
	}
}

@Preview
@Composable
fun DepartureProfileDetailsLocationsViewPreview() {
	// With selectedLocationId = 0, only the first entry ("Home") gets the checkmark and the bold
	// label.
	DepartureProfileDetailsLocationsView(
		locations = listOf(
			DepartureProfileLocation(0, "Home", 30, true, true, 16, null),
			DepartureProfileLocation(1, "Work", 40, true, true, 16, null),
			DepartureProfileLocation(2, "Standard", 30, true, false, 16, null),
			DepartureProfileLocation(3, "Lorem", 30, false, true, 16, null)
		),
		selectedLocationId = 0,
		onLocationClicked = { },
		onManageLocationsClicked = { },
		isDisabled = false
	)
}

@Composable
fun LocationsListItemIcons(location: DepartureProfileLocation, isDisabled: Boolean) {
	// The plug icon has no start padding, while the climatisation icon always adds 20dp, even when
	// the plug icon is not shown.
	if (location.charging) {
		Image(
			painter = painterResource(id = R.drawable.ic_plug_24),
			contentDescription = null,
			colorFilter = ColorFilter.tint(if (isDisabled) VwdTheme.semColors.disabledOnSubduedVariant else VwdTheme.semColors.accentPrimary)
		)
	}
	if (location.climatisation) {
		Image(
			painter = painterResource(id = R.drawable.ic_air_conditioning_24),
			contentDescription = null,
			modifier = Modifier.padding(start = 20.dp),
			colorFilter = ColorFilter.tint(if (isDisabled) VwdTheme.semColors.disabledOnSubduedVariant else VwdTheme.semColors.accentPrimary)
		)
	}
}

@Composable
fun LocationsListView(
	locations: List<DepartureProfileLocation>,
	selectedLocationId: Int?,
	onLocationClicked: (Int) -> Unit,
	isDisabled: Boolean
) {
	Column {
		for (location in locations) {
			Column(
				modifier = Modifier
					.padding(horizontal = 20.dp)
					.then(if (!isDisabled) Modifier.clickable{
						onLocationClicked(location.id)
					} else Modifier),
				verticalArrangement = Arrangement.Bottom,
				horizontalAlignment = Alignment.Start
			) {
				Row(
					modifier = Modifier.padding(vertical = 20.dp),
					horizontalArrangement = Arrangement.SpaceAround,
					verticalAlignment = Alignment.CenterVertically
				) {
					// A null selectedLocationId marks no row. If several locations share the
					// selected id, each of them gets the checkmark.
					if (selectedLocationId != null && location.id == selectedLocationId) {
						Image(
							painter = painterResource(id = R.drawable.ic_checkmark_24),
							contentDescription = null,
							modifier = Modifier.padding(end = 20.dp),
							colorFilter = ColorFilter.tint(if (isDisabled) VwdTheme.semColors.disabledOnSubduedVariant else VwdTheme.semColors.accentPrimary)
						)
					}

					// The weight of 1f lets the name take the remaining width, which pushes the
					// checkmark left and the feature icons to the row's end.
					Text(
						text = location.name,
						modifier = Modifier
							.weight(1f)
							.padding(end = 20.dp),
						color = if (isDisabled) VwdTheme.semColors.disabledOnSubduedVariant else VwdTheme.semColors.foregroundPrimaryVariant,
						style = if (selectedLocationId != null && location.id == selectedLocationId) VwdTheme.typography.vwdLabel16Bold else VwdTheme.typography.vwdLabel16Regular
					)

					LocationsListItemIcons(location, isDisabled)
				}

				// The check compares with != against locations.last(), so any entry equal to the
				// final one also gets no divider. last() is never called on an empty list, because
				// the loop body does not run.
				if (location != locations.last()) {
					Divider(color = VwdTheme.semColors.linePrimary, thickness = 1.dp)
				}
			}
		}
	}
}

@Composable
fun ManageLocationsView(onClick: () -> Unit) {
	Row(
		Modifier
			.clickable(onClick = onClick)
			.padding(20.dp),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(
			text = stringResource(id = TranslationsR.string.departure_timer_subscreen_managecharginglocations_button),
			Modifier
				.weight(1f)
				.padding(end = 20.dp),
			style = VwdTheme.typography.vwdLabel16Regular
		)

		// The chevron tint is fixed and does not follow any disabled state.
		Image(
			painter = painterResource(id = R.drawable.ic_chevron_right_aligned_24),
			contentDescription = null,
			colorFilter = ColorFilter.tint(VwdTheme.semColors.accentSubdued)
		)
	}
}
