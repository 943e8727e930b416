/*
 * Invokes the delete use case with the argument 0 and returns its result, untyped as Any?.
 */
package ixdator.work

import com.daldazo.domain.vehicle.ixdator.DeleteDepartureProfileLocationUseCase

internal suspend fun DeleteDepartureProfileLocationUseCase.DeleteDepartureProfileLocationContinuation(): Any? {
    val deleteDepartureProfileLocationUseCase = this
    return deleteDepartureProfileLocationUseCase(0)
}
