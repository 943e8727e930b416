/*
 * Builds three composables for the map screen: opening-hours text whose colour markup becomes HTML
 * font tags, an empty gradient box that fades into the theme background, and a bordered card
 * listing fuel types with their prices. All colours, typography and dimensions come from VwdTheme,
 * so they follow the active theme. FuelCard puts its whole list inside one LazyColumn, with the
 * title as the first item and one row per fuel spot.
 */
package com.daldazo.ui.map.main

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.domain.models.pois.FuelSpots
import com.daldazo.lib.ui.utils.extensions.formatPrice
import com.daldazo.lorvenia.resources.composables.text.HtmlText
import com.daldazo.lorvenia.resources.theme.VwdTheme

/**
 * Only the exact lowercase tags green and red, with their closing forms, are swapped; any other
 * markup reaches HtmlText unchanged.
 */
@Composable
fun ColoredOpeningHoursText(openingHours: String) {
    // Turns the <green>/<red> markup into font tags carrying the theme colors
    val coloredText = openingHours
        .replace("<green>", "<font color=${VwdTheme.colors.active.toArgb()}>")
        .replace("</green>", "</font>")
        .replace("<red>", "<font color=${VwdTheme.colors.error.toArgb()}>")
        .replace("</red>", "</font>")
    HtmlText(
        text = coloredText,
        color = VwdTheme.semColors.foregroundSubdued,
        style = VwdTheme.typography.vwdHead16Regular,
    )
}

@Composable
fun FadeBox() {
    // The Box has no children, so its height is just the 40dp top padding. Background comes before
    // padding, so the gradient fills that padded area, running from transparent at the top to the
    // background colour at the bottom.
    Box(
        Modifier
            .background(
                Brush.verticalGradient(
                    colorStops = *arrayOf(
                        0f to Color.Transparent,
                        1f to VwdTheme.colors.background
                    ),
                )
            )
            .padding(top = 40.dp)
    )
}

/**
 * A null title gives an empty text that still keeps its 20dp bottom gap. An empty fuelSpots list
 * shows only the title.
 */
@Composable
fun FuelCard(fuelSpots: List<FuelSpots>, priceSuffix: String?, title: String?) {
    // fillMaxHeight with TopStart keeps a shorter card pinned to the top of the space it is given.
    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
        Card(
            shape = RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius),
            backgroundColor = VwdTheme.colors.background,
            border = BorderStroke(1.dp, VwdTheme.colors.separator),
            elevation = 0.dp
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                item {
                    Text(
                        modifier = Modifier.padding(bottom = 20.dp),
                        text = title.orEmpty(),
                        style = VwdTheme.typography.vwdHead24Light,
                        color = VwdTheme.colors.onSurface,
                    )
                }
                items(fuelSpots) { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 20.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = item.fuelType.nameRes),
                            color = VwdTheme.colors.onSurface,
                            style = VwdTheme.typography.vwdHead14Regular,
                        )

                        // The suffix is spaced from the price: "€/l" shows as the formatted price
                        // followed by " €/l". A null suffix adds nothing, not even a trailing
                        // space.
                        val priceText = priceSuffix?.let { " $it" }.orEmpty()

                        Text(
                            text = item.price.formatPrice().plus(priceText),
                            color = VwdTheme.colors.onSurface,
                            style = VwdTheme.typography.vwdHead14Regular,
                        )
                    }
                }
            }
        }
    }
}
