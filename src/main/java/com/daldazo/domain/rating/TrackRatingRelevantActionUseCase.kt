/*
 * Records rating-relevant actions in the rating repository, but only for the primary user of an
 * eligible vehicle generation and when a feature flag admits the action. invoke first runs the
 * eligibility and flag checks, then sends actions that carry a response to the result store and
 * all others to the request store. Eligibility reads the first value emitted by the
 * selected-vehicle flow.
 */
package com.daldazo.domain.rating

import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.DevicePlatformMapper
import com.daldazo.domain.models.vehicle.ModGeneration
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.repository.AppRatingRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlinx.coroutines.flow.firstOrNull

class TrackRatingRelevantActionUseCase(
    private val appRatingRepository: AppRatingRepository,
    private val isAutomatedAppRatingEnabledUseCase: () -> Boolean,
    private val isClimaTimersAppRatingEnabledUseCase: () -> Boolean,
    private val isChargingTimersAppRatingEnabledUseCase: () -> Boolean,
    private val isAppRatingMod13EnabledUseCase: () -> Boolean,
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val devicePlatformMapper: DevicePlatformMapper,
) {

    suspend operator fun invoke(
        ratingRelevantAction: RatingRelevantAction,
    ) {
        if (!shouldTrackAction(ratingRelevantAction)) {
            return
        }

        // A non-null response marks the action as the outcome of a request rather than the request
        // itself.
        val isAppCallResult = ratingRelevantAction.response != null
        if (isAppCallResult) {
            appRatingRepository.addUserRequestResult(ratingRelevantAction)
        } else {
            appRatingRepository.addUserRequest(ratingRelevantAction)
        }
    }

    private suspend fun shouldTrackAction(
        ratingRelevantAction: RatingRelevantAction,
    ): Boolean {
        if (!isEligibleForRating()) {
            return false
        }

        // && binds tighter than ||, so the automated flag alone admits every action type. The
        // clima flag admits only ClimaTimerChanged, and the charging flag admits only
        // TorneToChanged.
        val isActionTrackingEnabled =
            isAutomatedAppRatingEnabledUseCase() ||
                    isClimaTimersAppRatingEnabledUseCase() && ratingRelevantAction is RatingRelevantAction.ClimaTimerChanged ||
                    isChargingTimersAppRatingEnabledUseCase() && ratingRelevantAction is RatingRelevantAction.TorneToChanged

        return isActionTrackingEnabled
    }

    private suspend fun isEligibleForRating(): Boolean {
        val vehicle = selectedVehicleRepository.vehicleFlow.firstOrNull()
        // With no vehicle the role is null, so the check fails and nothing is tracked.
        val isPrimaryUser = vehicle?.role == Role.PrimaryUser
        if (!isPrimaryUser) {
            return false
        }

        val modGeneration = devicePlatformMapper.mapToModGeneration(vehicle?.devicePlatform)
        val isMod4 = modGeneration == ModGeneration.MOD4
        val isMod1Or3 = modGeneration == ModGeneration.MOD1_2 || modGeneration == ModGeneration.MOD3
        // MOD4 is always eligible, while MOD1_2 and MOD3 also need the MOD1–3 flag. Any other
        // mapper result is not eligible.
        val isAppRatingEnabled = isMod4 || isMod1Or3 && isAppRatingMod13EnabledUseCase()
        return isAppRatingEnabled
    }
}
