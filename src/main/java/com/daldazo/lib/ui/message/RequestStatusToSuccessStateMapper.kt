/*
 * Maps a finished request's operation to a success snackbar. Three operations get their own text,
 * the other known ones share a generic "completed" text, and Unknown yields null. Every state that
 * is returned uses the same checkmark icon.
 */
package com.daldazo.lib.ui.message

import com.daldazo.domain.models.vehicle.status.Operation
import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import com.daldazo.lorvenia.common.resources.R as ResourcesR
import com.daldazo.lorvenia.translations.R

/**
 * Turns a successful vehicle request into the snackbar that confirms it; a request of unknown
 * operation gets none.
 */
class RequestStatusToSuccessStateMapper {

    fun map(request: SingleRequestStatus): SuccessState? {
        // Because this when is an expression, it must cover every Operation, so any new operation
        // has to be given a message here.
        val message = when (request.operation) {
            Operation.ChargingStart -> R.string.Push_notification_charging_start_success_text
            Operation.AirConditioningStart -> R.string.Push_notification_air_conditioning_pre_climatisation_start_success_text
            Operation.ChargingSettingsChange -> R.string.Push_notification_charging_charginglimit_success_text
            // Every operation without a text of its own gets the generic completion message.
            Operation.Lock,
            Operation.Unlock,
            Operation.DepartureTimeChange,
            Operation.AirConditioningStop,
            Operation.ChargingModeChange,
            Operation.ChargingProfileChange,
            Operation.ChargingStop,
            Operation.ClimatisationSettingsChange,
            Operation.HonkFlashStart,
            Operation.FlashStart,
            Operation.WindowHeatingStart,
            Operation.WindowHeatingStop,
            Operation.HybridCarGalsaTroStart,
            Operation.HybridCarGalsaTroStop -> R.string.common_process_completed
            // Returning null here means no snackbar is shown.
            Operation.Unknown -> return null
        }
        // The icon is the same for every operation.
        return SuccessState(message, ResourcesR.drawable.ic_checkmark_square)
    }
}
