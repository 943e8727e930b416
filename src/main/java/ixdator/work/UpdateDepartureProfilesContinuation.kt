/*
 * Calls updateDepartureProfiles with null departure profiles from a suspending call and returns
 * the result, untyped as Any?.
 */
package ixdator.work

import com.daldazo.domain.vehicle.ixdator.FinalizeDepartureProfileLocationUseCase

internal suspend fun FinalizeDepartureProfileLocationUseCase.UpdateDepartureProfilesContinuation(): Any? {
    val finalizeDepartureProfileLocationUseCase = this
    return finalizeDepartureProfileLocationUseCase.updateDepartureProfiles(departureProfiles = null)
}
