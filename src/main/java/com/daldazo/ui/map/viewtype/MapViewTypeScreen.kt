/*
 * Renders the map options sheet: two chips that pick the normal or hybrid Google map type, a
 * traffic switch, and, when showRangeEggToggle is true, a divider with a range-egg switch and its
 * footnote. The selected chip follows currentViewTypeState, which the caller owns, so the
 * selection changes only after the caller updates that state in response to onViewTypeClick. The
 * two switches work differently: each keeps its own remembered state seeded from initialTraffic or
 * initialRangeEgg, flips that state locally, and then reports the new value through its callback.
 */
package com.daldazo.ui.map.viewtype

import androidx.compose.runtime.Composable

import com.daldazo.ui.chip.ChipLColors
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.GoogleMap
import com.daldazo.common.translations.R
import com.daldazo.ui.chip.ChipL
import com.daldazo.lorvenia.resources.VwdSwitch
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Composable slot that takes the chip colors, ignores them, and draws nothing.
 */
internal val viewTypeChipContent: @Composable (ChipLColors) -> Unit = { _: ChipLColors -> }

/**
 * Like viewTypeChipContent, it accepts the colors and emits no content.
 */
internal val toggleChipContent: @Composable (ChipLColors) -> Unit = { _: ChipLColors -> }

@Composable
fun MapViewTypeScreen(
    initialTraffic: Boolean,
    initialRangeEgg: Boolean,
    showRangeEggToggle: Boolean,
    currentViewTypeState: State<Int?>,
    onViewTypeClick: (Int) -> Unit,
    onViewTrafficToggleClick: (Boolean) -> Unit,
    onViewRangeEggToggleClick: (Boolean) -> Unit,
) {
    // Reading the State value during composition makes this screen recompose whenever the caller
    // changes the view type; a null value leaves both chips unselected.
    val currentViewType = currentViewTypeState.value
    // remember keeps the first value across recompositions, so a later change of initialTraffic or
    // initialRangeEgg from the caller does not reset the switches.
    val currentTrafficState = remember { mutableStateOf(initialTraffic) }
    val currentRangeEggState = remember { mutableStateOf(initialRangeEgg) }

    Column {
        // This chip is selected only when the current type equals GoogleMap.MAP_TYPE_NORMAL;
        // tapping it only reports the type and leaves the selection to the caller.
        ChipL(
            headline = stringResource(id = R.string.maps_options_maptype_default),
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 12.dp
            ),
            selected = currentViewType == GoogleMap.MAP_TYPE_NORMAL,
            onAction = { onViewTypeClick(GoogleMap.MAP_TYPE_NORMAL) },
            chipModifier = Modifier.padding(8.dp),
            colorsContent = {
                ChipLImageThumbnail(R.drawable.img_maps_type_map)
            }
        )
        // This chip is labelled as satellite but maps to MAP_TYPE_HYBRID, so both the selection
        // check and the click use the hybrid constant.
        ChipL(
            headline = stringResource(id = R.string.maps_options_maptype_satellite),
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 20.dp
            ),
            selected = currentViewType == GoogleMap.MAP_TYPE_HYBRID,
            onAction = { onViewTypeClick(GoogleMap.MAP_TYPE_HYBRID) },
            chipModifier = Modifier.padding(8.dp),
            colorsContent = {
                ChipLImageThumbnail(R.drawable.img_maps_type_satellite)
            }
        )
        // showRangeEggToggle is passed here only to choose the row's bottom padding, because the
        // traffic row is last when the range-egg section is hidden.
        TrafficToggleItem(
            showRangeEggToggle = showRangeEggToggle,
            trafficState = currentTrafficState,
            onViewTrafficToggleClick = onViewTrafficToggleClick
        )
        // The divider, range-egg row and footnote appear only together, so hiding the flag removes
        // all three.
        if (showRangeEggToggle) {
            Divider(modifier = Modifier.padding(horizontal = 20.dp), color = VwdTheme.semColors.linePrimary, thickness = 1.dp)
            RangeEggToggleItem(
                rangeEggState = currentRangeEggState,
                onViewRangeEggToggleClick = onViewRangeEggToggleClick
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMapViewTypeScreen() {
    // The value 1 equals GoogleMap.MAP_TYPE_NORMAL, so the preview shows the default-map chip as
    // selected.
    val currentState = remember { mutableStateOf(1) }

    VwdTheme {
        MapViewTypeScreen(
            initialTraffic = true,
            initialRangeEgg = true,
            onViewTypeClick = {},
            currentViewTypeState = currentState,
            showRangeEggToggle = true,
            onViewRangeEggToggleClick = {},
            onViewTrafficToggleClick = {}
        )
    }
}

@Composable
fun ChipLImageThumbnail(@DrawableRes imageResId: Int) {
    // The padding comes before the clip, so the rounded corners apply to the image inside the 12dp
    // end gap rather than to the gap itself.
    Image(
        painter = painterResource(id = imageResId),
        contentDescription = "",
        contentScale = ContentScale.FillBounds,
        modifier = Modifier
            .padding(end = 12.dp)
            .clip(RoundedCornerShape(VwdTheme.dimensions.chipLImageRadius))
    )
}

@Composable
fun RangeEggToggleItem(
    rangeEggState: MutableState<Boolean>,
    onViewRangeEggToggleClick: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.maps_options_showrange_toggle),
            style = VwdTheme.typography.vwdHead16Regular
        )
        // The local state is set before the callback runs, so the switch flips immediately even if
        // the callback does nothing.
        VwdSwitch(
            checked = rangeEggState.value,
            modifier = Modifier.height(32.dp),
            onCheckedChange = {
                rangeEggState.value = it
                onViewRangeEggToggleClick(it)
            }
        )
    }
    // This footnote is emitted after the Row into the caller's Column, so it sits below the switch
    // at full width.
    Text(
        text = stringResource(id = R.string.maps_mapoptions_showrange_footnote),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, end = 20.dp, bottom = 32.dp),
        style = VwdTheme.typography.vwdText14Regular,
        color = VwdTheme.colors.onSurfaceSecondary
    )
}

@Composable
fun TrafficToggleItem(
    showRangeEggToggle: Boolean,
    trafficState: MutableState<Boolean>,
    onViewTrafficToggleClick: (Boolean) -> Unit
) {
    // Unlike the range-egg row, this row has no top padding; the 20dp bottom padding of the
    // satellite chip supplies that space.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 20.dp,
                // Last item in the column gets extra bottom spacing
                bottom = if (!showRangeEggToggle) 32.dp else 20.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.maps_options_showtraffic_toggle),
            style = VwdTheme.typography.vwdHead16Regular
        )
        // Like the range-egg switch, it writes the shared MutableState first and then reports the
        // value, so the caller only hears about the change.
        VwdSwitch(
            checked = trafficState.value,
            modifier = Modifier.height(32.dp),
            onCheckedChange = {
                trafficState.value = it
                onViewTrafficToggleClick(it)
            }
        )
    }
}
