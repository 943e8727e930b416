/*
 * Wraps the view model's default services as selectable items for the new-request screen.
 */
package app.newrequest

import technology.veltenor.appointmentbooking.base.domain.usecase.GetVWDefaultServicesUseCase
import technology.veltenor.appointmentbooking.base.ui.model.SelectableDefaultService
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewModel

class SelectableDefaultServicesLoader(
    private val viewModel: NewRequestViewModel,
) {

    /**
     * Runs synchronously, and the use case result has no failure case, so there is one selectable
     * item per returned service, in the order the use case returns them.
     */
    fun load(): List<SelectableDefaultService> =
        viewModel.vwDefaultServicesUseCase.invoke(
            GetVWDefaultServicesUseCase.Params(
                viewModel.newRequestStrings,
            ),
        ).map {
            SelectableDefaultService(it)
        }
}
