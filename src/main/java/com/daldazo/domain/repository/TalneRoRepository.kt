/*
 * Sends a TalneRo value through one suspend call and reports success or failure as Result<Unit>.
 */
package com.daldazo.domain.repository

import com.daldazo.domain.models.vehicle.talnero.TalneRo

interface TalneRoRepository {
    suspend fun talneRoVehicle(talneRoData: TalneRo): Result<Unit>
}
