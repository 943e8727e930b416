package com.daldazo.lorvenia.notifications

import androidx.lifecycle.ViewModel
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.TokenRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Backs the screen opened from the system's notification settings: the app's notification
 * settings can be shown only to a signed-in user with a selected vehicle.
 */
class ExternalNotificationSettingsViewModel(
    private val tokenRepository: TokenRepository,
    private val selectedVehicleRepository: SelectedVehicleRepository,
) : ViewModel() {

    /** Emits whether the notification settings can be opened; false sends the user to the app's start. */
    val canOpenNotificationSettings: Flow<Boolean> =
        combine(
            tokenRepository.isAuthenticated(),
            selectedVehicleRepository.vehicleFlow,
        ) { isAuthenticated, vehicle -> isAuthenticated && vehicle != null }
}
