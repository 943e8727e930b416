/*
 * Writes values from profile flows into view-model state. Code 0 treats each value as a vehicle
 * list, and any other code treats it as a User.
 */
package app.profile.listeners

import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.ui.profile.details.ProfileDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class ProfileFlowCollector(
    private val viewModel: ProfileDetailViewModel,
    private val invokeFunction: Int,
) : FlowCollector<Any> {
    /**
     * Profile options are fetched first because the mapper reads them. The one mapped state is
     * stored as both the saved and the edited copy, and the cancel/save visibility and data-check
     * state are then derived from it.
     */
    suspend fun updateUserState(user: User) {
        viewModel.profileOptions = viewModel.getProfileOptions()
        val state = viewModel.userStateMapper.userToUserState(user, viewModel.profileOptions)
        viewModel.userState = state
        viewModel.editedUserState = state
        viewModel.userStateData.value = state
        viewModel.cancelSaveStateData.value = viewModel.hideCancelSave()
        viewModel.dataCheckStateData.value = viewModel.userStateMapper.userStateToDataCheckState(state)
    }

    override suspend fun emit(value: Any) {
        when (invokeFunction) {
            0 -> {
                // True when at least one vehicle has Completed enrollment, and false for an empty
                // list.
                viewModel.vehicleFullyEnrolledData.value = (value as List<Vehicle>)
                    .any { it.enrollmentStatus == EnrollmentStatus.Completed }
            }

            else -> updateUserState(value as User)
        }
    }
}
