/*
 * Lays out the vehicle tiles from the given list side by side in a single row, drawing a range
 * tile, a climate tile or nothing (for a spacer) for each entry. Every tile click goes through the
 * shared limiter's processEvent before the matching callback gets that tile's status. A range tile
 * that is the only entry keeps its natural width and is drawn as selected. In every other case,
 * each entry takes an equal weighted share of the row.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase.ClimateStatus
import com.daldazo.ui.utils.DebounceEventsLimiter
import com.daldazo.ui.vehicle.main.VehicleViewModel.VehicleTile
import com.daldazo.ui.vehicle.main.VehicleViewModel.VehicleTile.ClimateVehicleTile
import com.daldazo.ui.vehicle.main.VehicleViewModel.VehicleTile.RangeVehicleTile
import com.daldazo.ui.vehicle.main.VehicleViewModel.VehicleTile.SpacerTile
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTile
import com.daldazo.ui.vehicle.main.composable.range.RangeTile
import com.daldazo.ui.vehicle.main.composable.range.VehicleRangeViewState

@Composable
fun VehicleTiles(
    modifier: Modifier = Modifier,
    tiles: List<VehicleTile>,
    limiter: DebounceEventsLimiter,
    onRangeClicked: (VehicleRangeViewState) -> Unit,
    onClimaClicked: (ClimateStatus) -> Unit,
) {

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        tiles.forEach { currentVehicleTile ->
            val singleRange = currentVehicleTile is RangeVehicleTile && tiles.size == 1

            // Both branches use identical padding and differ only in weight(1f). Weighted entries
            // split the row width equally, so two tiles each get half the width before padding.
            val tileModifier =
                if (singleRange) {
                    Modifier.padding(
                        start = 12.dp,
                        top = 0.dp,
                        end = 12.dp,
                        bottom = 24.dp,
                    )
                } else {
                    Modifier
                        .weight(1f)
                        .padding(
                            start = 12.dp,
                            top = 0.dp,
                            end = 12.dp,
                            bottom = 24.dp,
                        )
                }

            Column(
                modifier = tileModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // A SpacerTile draws nothing, but its Column still fills a weighted slot, which
                // leaves an empty gap in the row.
                when (currentVehicleTile) {
                    is RangeVehicleTile ->
                        RangeTile(
                            onClick = { limiter.processEvent { onRangeClicked(currentVehicleTile.status) } },
                            status = currentVehicleTile.status,
                            selected = singleRange,
                        )
                    is ClimateVehicleTile ->
                        ClimateTile(
                            onClick = { limiter.processEvent { onClimaClicked(currentVehicleTile.status) } },
                            tile = currentVehicleTile,
                        )
                    is SpacerTile -> Unit
                }
            }
        }
    }
}
