/*
 * Supplies three view states for Compose previews: the default state, one with the favourite
 * button loading, and one with it in the Change state.
 */
package com.daldazo.ui.cyretro.details

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.daldazo.ui.cyretro.details.models.ActionButtonState
import com.daldazo.ui.cyretro.details.models.ViewState

internal class ViewStateProvider : PreviewParameterProvider<ViewState> {
    override val values = sequenceOf(
        ViewState(),
        ViewState(favouriteButtonState = ActionButtonState.Loading),
        ViewState(favouriteButtonState = ActionButtonState.Change)
    )
}
