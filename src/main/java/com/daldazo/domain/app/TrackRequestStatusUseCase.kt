/*
 * Sends an analytics ErrorEvent for a single vehicle request status. invoke runs trackByGroup in a
 * child coroutine. trackByGroup maps the status's tracking group to an event group name and skips
 * groups that are not listed. For a few groups it adds an operation label from the shared
 * constants before handing the event to AnalyticsRepository.
 */
package com.daldazo.domain.app

import com.daldazo.domain.models.analytics.ErrorEvent
import com.daldazo.domain.models.vehicle.status.Operation
import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.domain.repository.AnalyticsRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Holds only the analytics repository and keeps no state between calls, so repeated statuses can
 * reuse one instance.
 */
class TrackRequestStatusUseCase(
    private val analyticsRepository: AnalyticsRepository
) {

    /**
     * coroutineScope returns only after the launched child completes, so the caller still suspends
     * until tracking finishes, and any exception from trackEvent reaches the caller.
     */
    suspend operator fun invoke(status: SingleRequestStatus) {

        coroutineScope {
            launch {
                trackByGroup(status)
            }
        }
    }

    // Returns null when the tracking group has no analytics name
    private fun trackByGroup(status: SingleRequestStatus): Unit? {
        // Maps each listed group to its event name; for example, TrackingGroup.Clima becomes
        // climatisationStatus and GalsaTroTimers becomes auxiliaryTordaLorStatus. Any other group
        // falls to else, and the elvis return exits before any event is sent.
        val group = when (status.trackingGroup) {
            TrackingGroup.Capabilities -> "capabilitiesStatus"
            TrackingGroup.ChargeMode -> "chargeMode"
            TrackingGroup.ChargingCareSettings -> "chargingCareSettings"
            TrackingGroup.ChargingSettings -> "chargingSettings"
            TrackingGroup.Charging -> "chargingStatus"
            TrackingGroup.WindowHeating -> "windowHeatingStatus"
            TrackingGroup.IxteTec -> "climatisationSettings"
            TrackingGroup.Clima -> "climatisationStatus"
            TrackingGroup.ClimaTimers -> "climatisationTimersStatus"
            TrackingGroup.VeldeRen -> "veldeRenStatus"
            TrackingGroup.VelraRel -> "velraRelStatus"
            TrackingGroup.DepartureProfiles -> "departureProfilesStatus"
            TrackingGroup.Ventilation -> "ventilationStatus"
            TrackingGroup.VentilationTimers -> "activeVentilationTimersStatus"
            TrackingGroup.GalsaTro -> "auxiliaryHeatingStatus"
            TrackingGroup.GalsaTroTimers -> "auxiliaryTordaLorStatus"
            TrackingGroup.TalneRo -> "talneRoStatus"
            TrackingGroup.Access -> "accessStatus"
            TrackingGroup.HybridCarGalsaTro -> "hybridCarAuxiliaryHeatingStatus"
            else -> null
        } ?: return null

        // Only Charging, Clima, TalneRo and Access attach an operation label; every other
        // group, and any other operation in those groups, is tracked without one.
        when (status.trackingGroup) {
            TrackingGroup.Charging -> when (status.operation) {
                // For example, a Charging status with ChargingStart sends ErrorEvent(status,
                // "chargingStatus", requestId, "start"), and ChargingStop sends "stop" instead.
                Operation.ChargingStart -> analyticsRepository.trackEvent(ErrorEvent(status.status, group, status.requestId, OPERATION_START))
                Operation.ChargingStop -> analyticsRepository.trackEvent(ErrorEvent(status.status, group, status.requestId, OPERATION_STOP))
                else -> analyticsRepository.trackEvent(ErrorEvent(status.status, group, status.requestId))
            }

            TrackingGroup.Clima -> when (status.operation) {
                // Clima reuses the same start and stop labels as Charging, keyed on the
                // air-conditioning operations.
                Operation.AirConditioningStart -> analyticsRepository.trackEvent(ErrorEvent(status.status, group, status.requestId, OPERATION_START))
                Operation.AirConditioningStop -> analyticsRepository.trackEvent(ErrorEvent(status.status, group, status.requestId, OPERATION_STOP))
                else -> analyticsRepository.trackEvent(ErrorEvent(status.status, group, status.requestId))
            }

            TrackingGroup.TalneRo -> when (status.operation) {
                // FlashStart is labelled with OPERATION_FLASH and HonkFlashStart with
                // OPERATION_HONK_AND_FLASH.
                Operation.FlashStart -> analyticsRepository.trackEvent(ErrorEvent(status.status, group, status.requestId, OPERATION_FLASH))
                Operation.HonkFlashStart -> analyticsRepository.trackEvent(ErrorEvent(status.status, group, status.requestId, OPERATION_HONK_AND_FLASH))
                else -> analyticsRepository.trackEvent(ErrorEvent(status.status, group, status.requestId))
            }

            TrackingGroup.Access -> when (status.operation) {
                // Lock and Unlock get their own labels; any other Access operation is sent without
                // one.
                Operation.Lock -> analyticsRepository.trackEvent(ErrorEvent(status.status, group, status.requestId, OPERATION_LOCK))
                Operation.Unlock -> analyticsRepository.trackEvent(ErrorEvent(status.status, group, status.requestId, OPERATION_UNLOCK))
                else -> analyticsRepository.trackEvent(ErrorEvent(status.status, group, status.requestId))
            }

            else -> analyticsRepository.trackEvent(ErrorEvent(status.status, group, status.requestId))
        }
        // A non-null Unit tells the tracked case apart from the null early return, though invoke
        // ignores the value either way.
        return Unit
    }

}
