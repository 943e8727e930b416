/*
 * Invokes the use case with a null argument and returns whatever it yields, untyped as Any?.
 */
package ixdator.work

import com.daldazo.domain.vehicle.ixdator.AddDepartureProfileLocationUseCase

internal suspend fun AddDepartureProfileLocationUseCase.AddDepartureProfileLocationContinuation(): Any? {
    val departureProfileLocationUseCases = this
    return departureProfileLocationUseCases(null)
}
