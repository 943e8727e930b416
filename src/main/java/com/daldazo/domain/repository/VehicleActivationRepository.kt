/*
 * Exposes an activation status flow alongside notify calls for activation start, session creation,
 * enrollment start and enrollment finish. Four variants create a VasSession for a user and VIN,
 * each returning Result<String>, and QR codes are checked separately.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.vehicle.CheckQRCodeArguments
import com.daldazo.domain.models.vehicle.enrollment.ActivationStatus
import kotlinx.coroutines.flow.Flow

interface VehicleActivationRepository {
    val activationStatusFlow: Flow<ActivationStatus>
    suspend fun notifyActivationStarted()
    suspend fun notifyVasSessionCreated(vin: String)
    suspend fun notifyEnrollmentStarted()
    suspend fun notifyEnrollmentFinished()
    suspend fun createVasSession(
        userId: String,
        vin: String,
    ): Result<String>
    suspend fun createVasSessionForGuestUser(
        userId: String,
        vin: String,
    ): Result<String>
    suspend fun checkQrCode(args: CheckQRCodeArguments): Result<Unit>
    suspend fun createAutoIdentVasSession(
        userId: String,
        vin: String,
    ): Result<String>
    suspend fun createProfileEnrichmentVasSession(
        userId: String,
        vin: String,
    ): Result<String>
}
