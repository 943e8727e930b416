/*
 * Asks the view model's available-services use case for a list, using the two constructor settings
 * as its parameters, and returns an empty list whenever getOrNull yields null.
 */
package booking.sbonewrequest.fetch

import technology.veltenor.appointmentbooking.base.domain.usecase.GetAvailableServicesUseCase
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewModel
import technology.veltenor.cat.acf.library.either.extensions.getOrNull

/**
 * Example: maxResults of -1 or -5 sends null, while 0 sends 0; includeInactive goes through
 * unchanged.
 */
class AvailableServicesFetcher(
    private val viewModel: SBONewRequestViewModel,
    private val includeInactive: Boolean,
    private val maxResults: Int,
) {
    // A negative value is passed on as null.
    suspend fun fetch() = viewModel.availableServicesUseCase(
        GetAvailableServicesUseCase.Params(
            includeInactive,
            if (maxResults <= -1) null else maxResults,
        ),
    ).getOrNull() ?: emptyList()
}
