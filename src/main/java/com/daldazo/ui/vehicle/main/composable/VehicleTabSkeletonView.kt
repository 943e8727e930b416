/*
 * Builds a static loading placeholder for the vehicle tab out of grey rounded shapes in the
 * theme's disabled colour, stacked top to bottom. A large vehicle block comes first, then a row of
 * two equal tiles, then a card holding three list rows separated by two dividers. Only the vehicle
 * block is animated with a shimmer, and the two-tile row and the list stay still.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer
import com.daldazo.ui.card.Card as VwdCard
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * The preview shows the whole skeleton, so changes to any of the pieces below can be checked here
 * together.
 */
@Preview
@Composable
fun VehicleTabShimmerView() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VehicleShimmerView()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each tile takes weight 1f, so the two share the row width equally.
            repeat(2) { 
                ShimmerTile()
            }
        }
        ShimmerListView()
    }
}

@Composable
fun ShimmerListView() {
    VwdCard(
        Modifier
            .padding(start = 12.dp, end = 12.dp, bottom = 16.dp)
            .fillMaxWidth()
    ) {
        // Zero spacing leaves the dividers as the only separation, giving the pattern item,
        // divider, item, divider, item.
        Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
            SkeletonListItem()
            SkeletonDivider()
            SkeletonListItem()
            SkeletonDivider()
            SkeletonListItem()
        }
    }
}

/**
 * The RowScope receiver is needed for weight; in a 360dp row each tile gets 180dp, and its 12dp
 * side paddings leave 156dp inside.
 */
@Composable
fun RowScope.ShimmerTile() {
    VehicleTabTile(
        Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(start = 12.dp, end = 12.dp, bottom = 24.dp),
        state = VehicleTabTileState.Disabled
    ) {
        // A 24dp corner radius on a 48dp box makes a full circle.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(shape = RoundedCornerShape(24.dp))
                .background(VwdTheme.colors.onSurfaceDisabled)
        )
        Box(
            modifier = Modifier
                .padding(top = 16.dp)
                .width(70.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(VwdTheme.colors.onSurfaceDisabled)
        )
    }
}

@Composable
fun SkeletonDivider() {
    // The divider is inset 64dp at the start and 20dp at the end instead of spanning the full
    // card.
    Divider(
        modifier = Modifier.padding(start = 64.dp, end = 20.dp),
        color = VwdTheme.colors.separator
    )
}

@Composable
fun SkeletonListItem() {
    // The two paddings add up, so each side is inset 8 + 12 = 20dp.
    Row(
        modifier = Modifier
            .padding(8.dp)
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Absolute.SpaceBetween
    ) {
        // Weight 1f lets this group take all leftover width, which pushes the 17dp box to the far
        // end.
        Row(
            modifier = Modifier.weight(weight = 1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .background(VwdTheme.colors.onSurfaceDisabled)
            )
            Box(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .width(140.dp)
                    .height(20.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(VwdTheme.colors.onSurfaceDisabled)
            )
        }
        Box(
            modifier = Modifier
                .width(17.dp)
                .height(20.dp)
                .clip(RoundedCornerShape(9.dp))
                .background(VwdTheme.colors.onSurfaceDisabled)
        )
    }
}

/**
 * The ColumnScope receiver is what makes align(CenterHorizontally) available; in a 400dp column
 * the block is 300dp wide.
 */
@Composable
fun ColumnScope.VehicleShimmerView() {
    Box(
        modifier = Modifier
            .padding(top = 106.dp, bottom = 50.dp)
            .align(Alignment.CenterHorizontally)
            .fillMaxWidth(0.75f)
            .height(132.dp)
            .shimmer()
            .clip(RoundedCornerShape(8.dp))
            .background(VwdTheme.colors.onSurfaceDisabled)
    )
}
