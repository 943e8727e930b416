/*
 * Loads warning lights through the view model's use case and pairs each one with an image decoded
 * from its base64 icon.
 */
package booking.sbonewrequest.fetch

import technology.veltenor.appointmentbooking.base.domain.usecase.GetWarningLightsUseCase
import technology.veltenor.appointmentbooking.base.ui.extensions.decodeBase64ToImageBitmap
import technology.veltenor.appointmentbooking.base.ui.model.SelectableWarning
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewModel
import technology.veltenor.cat.acf.library.either.extensions.getOrNull

class WarningLightsFetcher(
    private val viewModel: SBONewRequestViewModel,
    private val forceRefresh: Boolean,
) {
    /**
     * Each icon is decoded during mapping, once per warning; a null from getOrNull yields an empty
     * list instead.
     */
    suspend fun fetch() = viewModel.warningLightsUseCase(GetWarningLightsUseCase.Params(forceRefresh))
        .getOrNull()?.map { SelectableWarning(it, it.base64Icon.decodeBase64ToImageBitmap()) } ?: emptyList()
}
