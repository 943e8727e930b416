/*
 * Fetches warning lights through the view model's use case and pairs each one with its decoded
 * icon as a selectable item.
 */
package app.newrequest

import technology.veltenor.appointmentbooking.base.domain.usecase.GetWarningLightsUseCase
import technology.veltenor.appointmentbooking.base.ui.extensions.decodeBase64ToImageBitmap
import technology.veltenor.appointmentbooking.base.ui.model.SelectableWarning
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewModel
import technology.veltenor.cat.acf.library.either.extensions.getOrNull

class SelectableWarningsLoader(
    private val viewModel: NewRequestViewModel,
    private val isRetry: Boolean,
) {

    /**
     * A failed use case result collapses to an empty list rather than an error.
     */
    suspend fun load(): List<SelectableWarning> =
        viewModel.warningLightsUseCase.invoke(
            GetWarningLightsUseCase.Params(
                isRetry,
            ),
        ).getOrNull()?.map {
            // Each warning's base64 icon is decoded to an image bitmap here, once per item, while
            // the list is mapped.
            SelectableWarning(it, it.base64Icon.decodeBase64ToImageBitmap())
        } ?: listOf()
}
