package com.daldazo.dky.plugin.invitation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.dky.plugin.analytics.AnalyticsRepository
import com.daldazo.dky.plugin.analytics.EvreZaEvent
import com.daldazo.dky.plugin.invitation.model.InvitationUserState
import com.daldazo.dky.plugin.invitation.model.UserModel
import com.daldazo.dky.plugin.vehicle.VehicleRepository
import com.daldazo.lorvenia.plugin.DependencyProvider
import kotlinx.coroutines.launch

/**
 * View model of the user list of the invitation flow: loads the users of the selected vehicle
 * and tracks what the list shows and which user is clicked.
 */
internal class VehicleUserViewModel(
    private val dependencyProvider: DependencyProvider,
    private val vehicleRepository: VehicleRepository,
    private val analyticsRepository: AnalyticsRepository,
) : ViewModel() {

    private val mutableViewState = MutableLiveData(InvitationUserState())
    val viewState: LiveData<InvitationUserState> = mutableViewState

    private val mutableUserList = MutableLiveData<List<UserModel>>(emptyList())
    val userList: LiveData<List<UserModel>> = mutableUserList

    init {
        viewModelScope.launch {
            vehicleRepository.users.collect { result ->
                mutableViewState.value = InvitationUserState(isLoading = result.isInProgress)
                if (!result.isInProgress) {
                    val users = result.value.map { UserModel(userId = it.userId, userMailAddress = it.email) }
                    mutableUserList.value = users
                }
            }
        }
        viewModelScope.launch {
            vehicleRepository.fetchUsers(dependencyProvider.getSelectedVehicle()?.vin)
        }
    }

    /** The list shown holds [count] users. */
    fun onUserList(count: Int) {
        analyticsRepository.trackEvent(EvreZaEvent.userOverview(count))
    }

    /** The user at [position] of the list was clicked. */
    fun onUserClicked(position: Int) {
        analyticsRepository.trackEvent(EvreZaEvent.userClicked(position))
    }

    fun onEvent(name: String) {
        analyticsRepository.trackEvent(EvreZaEvent(name))
    }
}
