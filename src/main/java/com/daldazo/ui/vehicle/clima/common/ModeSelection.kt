/*
 * Draws a padded vertical list of start-mode cards, one for each entry in modes, and highlights
 * the card whose mode equals selectedMode. ModeSelection owns the list and the selection test,
 * while StartMode draws one card and picks its palette from ModeSelectionColors. A tap on a card
 * calls StartMode's no-argument callback, which ModeSelection wraps so that onModeChanged receives
 * the mode of that card.
 */
package com.daldazo.ui.vehicle.clima.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
fun ModeSelection(
    selectedMode: StartMode,
    modes: List<StartMode>,
    onModeChanged: (StartMode) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .padding(top = 20.dp, bottom = 76.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Selection is decided by equality, so if selectedMode is not in modes no card is
        // highlighted, and an empty modes list leaves only the padded empty column.
        modes.forEach { mode ->
            StartMode(mode = mode, selected = (mode == selectedMode), onModeChanged = {
                onModeChanged.invoke(mode)
            })
        }
    }
}

@Composable
fun StartMode(
    mode: StartMode,
    selected: Boolean = false,
    onModeChanged: () -> Unit
) {
    // Both palettes are read from the theme on each composition, so a theme change restyles the
    // cards.
    val colors = if (selected) {
        ModeSelectionColors.activeColors()
    } else {
        ModeSelectionColors.defaultColors()
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius),
        backgroundColor = colors.background,
        contentColor = VwdTheme.colors.onSurface,
        border = BorderStroke(1.dp, colors.border),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .clickable(onClick = onModeChanged)
                .padding(horizontal = 32.dp, vertical = 20.dp)
        ) {
            Column {
                // The mode's title and description (StartMode carries both as string resources).
                Text(stringResource(mode.title), style = VwdTheme.typography.vwdText16Regular, color = colors.textColor)
                // Kotlin's uppercase() ignores the device locale, so the case mapping is the same
                // everywhere.
                Text(stringResource(mode.description).uppercase(), style = VwdTheme.typography.vwdText12Bold, color = colors.content)
            }
        }
    }
}
