/*
 * Draws the favourite action from a nullable ViewState held in Compose State, and draws nothing
 * while that value is null. A tagged Box holds a button chosen by favouriteButtonState. The button
 * has no text of its own, so a centred Row on top of it shows an optional spinner and a label
 * whose colour comes from the same choice. Presses go straight to onFavouriteButtonPressed.
 */
package com.daldazo.ui.cyretro.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.s04
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s40
import com.daldazo.ui.cyretro.details.models.ActionButtonState
import com.daldazo.ui.cyretro.details.models.ViewState
import com.daldazo.lorvenia.resources.theme.VwdTheme

@Composable
public fun Footer(
    state: State<ViewState?>,
    testTag: String,
    onFavouriteButtonPressed: () -> Unit
) {
    // Reading state.value during composition subscribes this function, so it recomposes whenever
    // the State gets a new ViewState.
    val viewState: ViewState? = state.value
    if (viewState != null) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.fillMaxWidth().padding(horizontal = s20, vertical = s16),
            horizontalAlignment = Alignment.Start
        ) {
            // The testTag sits on this Box, so tests find the button and its overlay together as
            // one node tree.
            Box(
                modifier = Modifier.padding(start = s40, top = s04, end = s40, bottom = s16).testTag(tag = testTag),
                contentAlignment = Alignment.TopStart
            ) {
                // The button style depends on the favourite state; the label colour follows it.
                val indicatorColor: Color = when (viewState.favouriteButtonState) {
                    // Change draws the secondary button and returns accentPrimary as the label
                    // colour.
                    ActionButtonState.Change -> {
                        val color: Color = VwdTheme.semColors.accentPrimary
                        ButtonSecondary(
                            text = "",
                            modifier = Modifier.fillMaxWidth(),
                            secondary = VwdTheme.semColors.isOnSecondary,
                            onClick = onFavouriteButtonPressed
                        )
                        // Each branch draws its button first, and its last expression, the colour,
                        // becomes the value of the when.
                        color
                    }
                    // Loading and Set share the primary button, so only the spinner and the label
                    // text tell them apart.
                    ActionButtonState.Loading, ActionButtonState.Set -> {
                        val color: Color = VwdTheme.colors.onCallToAction
                        // Every branch wires onClick, so a press while Loading also reaches
                        // onFavouriteButtonPressed.
                        ButtonPrimary(
                            text = "",
                            modifier = Modifier.fillMaxWidth(),
                            onClick = onFavouriteButtonPressed
                        )
                        color
                    }
                }
                // Spinner and label are drawn centred on top of the button.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.align(alignment = Alignment.Center)
                ) {
                    // The spinner appears only for Loading and comes before the label, because the
                    // Row arranges from the start.
                    if (viewState.favouriteButtonState === ActionButtonState.Loading) {
                        ProgressSpinner(
                            size = ProgressSize.S
                        )
                    }
                    // A state with no string resource gets no label, which leaves just the button,
                    // plus the spinner when Loading.
                    val stringRes: Int? = viewState.favouriteButtonState.stringRes
                    if (stringRes != null) {
                        Text(
                            text = stringResource(id = stringRes),
                            color = indicatorColor,
                            style = VwdTheme.typography.vwdHead16Regular
                        )
                    }
                }
            }
        }
    }
}
