/*
 * Wraps the Material card in a Card composable that takes its corner radius and colors from
 * VwdTheme, and draws its own optional shadow instead of using Material elevation. CardColumn
 * shows two groups of two sample cards, one group on the primary background and one on the
 * secondary, so the cards can be seen against both surfaces.
 */
package com.daldazo.ui.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card as MaterialCard
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme

/**
 * The shadow defaults to on; passing false adds nothing to the caller's modifier, so the card
 * renders flat.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shadow: Boolean = true,
    backgroundColor: Color = VwdTheme.semColors.backgroundPrimary,
    content: @Composable () -> Unit,
) {
    // Elevation is 0.dp and the border is null, so addComponentShadow is the only source of
    // shadow.
    MaterialCard(
        modifier = modifier.then(if (shadow) Modifier.addComponentShadow() else Modifier),
        shape = RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius),
        backgroundColor = backgroundColor,
        contentColor = VwdTheme.semColors.foregroundPrimaryVariant,
        border = null,
        elevation = 0.dp,
        content = content,
    )
}

@Composable
fun CardColumn() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ){
        // The 20.dp padding leaves room for the shadow around each card, and spacedBy(10.dp) puts
        // 10.dp between the cards.
        Column(
            Modifier.background(VwdTheme.semColors.backgroundPrimary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Card {
                Text(text = "Card Body (hardcoded in menu 1)")
            }

            Card {
                Text(text = "Card Body (hardcoded in menu 2)")
            }
        }

        Column(
            Modifier.background(VwdTheme.semColors.backgroundSecondary)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Card {
                Text(text = "Card Body (hardcoded in menu 3)")
            }

            Card {
                Text(text = "Card Body (hardcoded in menu 4)")
            }

        }
    }
}
