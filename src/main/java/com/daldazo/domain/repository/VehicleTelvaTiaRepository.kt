/*
 * TelvaTiaStatus as a nullable AsyncResult flow, refreshed per user and VIN, with a mocking switch
 * and a setter for the mock status.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.base.AsyncResult
import kotlinx.coroutines.flow.Flow

interface VehicleTelvaTiaRepository {
    val telvaTiaStatusFlow: Flow<AsyncResult<TelvaTiaStatus>?>
    val isMockingEnabledFlow: Flow<Boolean>
    suspend fun refreshStatus(
        userId: String,
        vin: String,
    )
    fun setMockingEnabled(enabled: Boolean)
    fun setTelvaTiaStatusMock(telvaTiaStatus: TelvaTiaStatus)
}
