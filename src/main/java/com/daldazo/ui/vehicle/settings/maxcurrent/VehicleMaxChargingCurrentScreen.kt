/*
 * Draws the max charging current picker by reading the view model's state flow as Compose state
 * and handing it, with the view model's handlers, to a stateless overload that turns the editing
 * and saving flags into the bar layout. While neither flag is set, the bar shows the header title
 * and a back arrow that calls onUpPressed. Once editing or saving, the title is dropped and the
 * arrow becomes a close icon wired to onCancelPressed.
 */
package com.daldazo.ui.vehicle.settings.maxcurrent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.daldazo.common.translations.R
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.vehicle.maxchargingcurrent.MaxChargingCurrentContent

@Composable
fun VehicleMaxChargingCurrentScreen(viewModel: VehicleMaxChargingCurrentViewModel) {
    // collectAsState recomposes this function on each new ViewState, so every flag or list change
    // reaches the overload below.
    val viewState by viewModel.state.collectAsState()
    VehicleMaxChargingCurrentScreen(
        viewState = viewState,
        onUpPressed = viewModel::onUpPressed,
        onCancelPressed = viewModel::onCancelPressed,
        onSavePressed = viewModel::onSavePressed,
        onItemPressed = viewModel::onItemPressed
    )
}

/**
 * Depends only on its arguments, so the whole bar layout can be driven by any ViewState without a
 * view model.
 */
@Composable
fun VehicleMaxChargingCurrentScreen(
    viewState: VehicleMaxChargingCurrentViewModel.ViewState,
    onUpPressed: () -> Unit,
    onCancelPressed: () -> Unit,
    onSavePressed: () -> Unit,
    onItemPressed: (MaxChargingCurrent) -> Unit
) {
    MaxChargingCurrentContent(
        title = if (!viewState.isEditing && !viewState.isSaving) {
            stringResource(id = R.string.maxchargingcurrent_subscreen_header)
        } else {
            null
        },
        leadingItems = listOf(
            if (!viewState.isEditing && !viewState.isSaving)
                LeadingMenuItem.LeadingIcon(
                    com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24,
                    onUpPressed,
                    "vehicleMaxChargingCurrentBack"
                )
            else
                LeadingMenuItem.LeadingIcon(
                    com.daldazo.lorvenia.common.resources.R.drawable.ic_close_left_aligned_24,
                    onCancelPressed,
                    "vehicleMaxChargingCurrentCancel"
                )
        ),
        trailingItems = when {
            // isSaving is checked first, so a state with both flags set shows only the progress
            // indicator and hides Save while the update runs.
            viewState.isSaving -> listOf(TrailingMenuItem.TrailingProgress)
            // Save appears only while editing and not saving; the default state shows no trailing
            // items.
            viewState.isEditing -> listOf(
                TrailingMenuItem.TrailingText(
                    R.string.common_button_save,
                    "vehicleMaxChargingCurrentSave",
                    true,
                    onSavePressed
                )
            )

            else -> emptyList()
        },
        items = viewState.maxChargingCurrentItems,
        onItemPressed = onItemPressed
    )
}
