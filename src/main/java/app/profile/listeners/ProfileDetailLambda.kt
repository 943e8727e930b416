/*
 * Runs one view-model job chosen by number: 0 loads the market config if needed, 1 and 2 collect
 * the vehicle and user flows into a ProfileFlowCollector with null values dropped, and any other
 * number updates user info.
 */
package app.profile.listeners

import com.daldazo.ui.profile.details.ProfileDetailViewModel
import kotlinx.coroutines.flow.mapNotNull

class ProfileDetailLambda(
    private val viewModel: ProfileDetailViewModel,
    // Selects which view-model job this lambda runs.
    private val invokeFunction: Int,
) {
    suspend operator fun invoke() {
        when (invokeFunction) {
            0 -> viewModel.initMarketConfigIfNeeded()

            1 -> viewModel.vehiclesFlow().mapNotNull { it }.collect(ProfileFlowCollector(viewModel, 0))

            2 -> viewModel.getUserFlowUseCase().mapNotNull { it }.collect(ProfileFlowCollector(viewModel, 1))

            else -> viewModel.updateUserInfoIfNecessary()
        }
    }
}
