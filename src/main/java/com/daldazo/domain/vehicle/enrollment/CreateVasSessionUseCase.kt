/*
 * Opens a VAS session in one of four ways and, only when opening succeeds, tells the activation
 * repository that a session was created for the VIN. All three public entry points pass a VIN, an
 * enrollment status, an optional role and an auto-ident flag to createSession. The VIN-only entry
 * points pass NotStarted and no role, so they can reach only the auto-ident or the plain session.
 */
package com.daldazo.domain.vehicle.enrollment

import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.VehicleActivationRepository

class CreateVasSessionUseCase(
    private val activationRepository: VehicleActivationRepository,
    private val profileRepository: ProfileRepository,
) {
    suspend fun execute(vin: String): Result<String> {
        return createSession(
            vin,
            EnrollmentStatus.NotStarted,
            null,
            false,
        )
    }

    suspend fun executeForAutoIdent(vin: String): Result<String> {
        return createSession(
            vin,
            EnrollmentStatus.NotStarted,
            null,
            true,
        )
    }

    suspend fun execute(vehicle: Vehicle): Result<String> {
        return createSession(
            vehicle.vin,
            vehicle.enrollmentStatus,
            vehicle.role,
            false,
        )
    }

    private suspend fun createSession(
        vin: String,
        status: EnrollmentStatus,
        role: Role?,
        autoIdent: Boolean,
    ): Result<String> {
        // Throws IllegalStateException instead of returning a failed Result when no user is
        // loaded, so callers must catch it themselves.
        val userId = profileRepository.user?.id ?: error("User can not be empty")
        // Branches are tried in order, so a guest whose status is neither Started nor Inactive
        // gets a guest session even when the status is GdcMissing.
        return when {
            (role == Role.GuestUser) && (status !in listOf(EnrollmentStatus.Started, EnrollmentStatus.Inactive)) -> activationRepository.createVasSessionForGuestUser(
                userId,
                vin,
            )

            status == EnrollmentStatus.GdcMissing -> activationRepository.createProfileEnrichmentVasSession(
                userId,
                vin,
            )

            autoIdent -> activationRepository.createAutoIdentVasSession(userId, vin)
            else -> activationRepository.createVasSession(userId, vin)
        }.also {
            // A failed Result skips the notification, and the Result is returned unchanged either
            // way.
            if (it.isSuccess) {
                activationRepository.notifyVasSessionCreated(vin)
            }
        }
    }
}
