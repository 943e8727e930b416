/*
 * Previews a fixed set of gradient modifiers, each shown as a 200dp card labelled with the
 * gradient's name. gradientPreviews builds the (Modifier, name) pairs in a composable getter, so
 * it can only be read during composition. GradientList reads it once per composition and emits one
 * lazy item per pair, spaced 8dp apart. GradientCard puts the gradient modifier on the inner Box
 * that holds the label, not on the Card, whose height stays fixed.
 */
package com.daldazo.ui.design.preview.system

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.card.Card
import com.daldazo.ui.content.Text
import com.daldazo.ui.gradient.backgroundGradientFadePrimary
import com.daldazo.ui.gradient.backgroundGradientFadeSecondary
import com.daldazo.ui.gradient.backgroundGradientFadeSecondaryBottomLeft
import com.daldazo.ui.gradient.backgroundGradientFadeSecondaryTopLeft
import com.daldazo.ui.gradient.backgroundGradientFadeImagePrimaryBottomUp
import com.daldazo.ui.gradient.backgroundGradientFadeImagePrimaryLeftToRight
import com.daldazo.ui.gradient.lineGradientPrimary
import com.daldazo.ui.gradient.lineGradientPrimaryCritical80
import com.daldazo.ui.gradient.lineGradientPrimaryCritical90
import com.daldazo.ui.gradient.lineGradientPrimaryTemperature

/**
 * 105 × 16 gives a preview canvas 1680dp tall.
 */
@Preview(heightDp = 105 * 16)
@Composable
public fun GradientsScreen() {
    GradientList()
}

@Composable
public fun GradientList() {
    // The getter is @Composable, so it must be read here in the composable body; the LazyColumn
    // builder lambda below is not a composable scope.
    val previews = gradientPreviews
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each pair becomes its own lazy item, so cards appear in list order and are composed only
        // as they come into view.
        previews.forEach { (modifier, name) ->
            item {
                GradientCard(modifier, name)
            }
        }
    }
}

@Composable
public fun GradientCard(modifier: Modifier, name: String) {
    // The height sits on the Card, so the caller's modifier on the Box cannot make the card taller
    // than 200dp.
    Card(modifier = Modifier.height(200.dp)) {
        Box(modifier = modifier) {
            Text(
                text = name,
                modifier = Modifier.align(Alignment.TopStart)
            )
        }
    }
}

public val gradientPreviews: List<Pair<Modifier, String>>
    @Composable
    get() {
        // Each name is a literal copy of its function name, so renaming a gradient function needs
        // the string changed by hand; list order is the on-screen order.
        return listOf(
            Modifier.backgroundGradientFadePrimary() to "backgroundGradientFadePrimary",
            Modifier.backgroundGradientFadeSecondary() to "backgroundGradientFadeSecondary",
            Modifier.backgroundGradientFadeSecondaryBottomLeft() to "backgroundGradientFadeSecondaryBottomLeft",
            Modifier.backgroundGradientFadeSecondaryTopLeft() to "backgroundGradientFadeSecondaryTopLeft",
            Modifier.backgroundGradientFadeImagePrimaryBottomUp() to "backgroundGradientFadeImagePrimaryBottomUp",
            Modifier.backgroundGradientFadeImagePrimaryLeftToRight() to "backgroundGradientFadeImagePrimaryLeftToRight",
            Modifier.lineGradientPrimary() to "lineGradientPrimary",
            Modifier.lineGradientPrimaryCritical80() to "lineGradientPrimaryCritical80",
            Modifier.lineGradientPrimaryCritical90() to "lineGradientPrimaryCritical90",
            Modifier.lineGradientPrimaryTemperature() to "lineGradientPrimaryTemperature",
        )
    }
