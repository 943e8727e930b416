/*
 * Keeps resume state for a garage refresh. invokeSuspend saves the incoming result and sets the
 * sign bit of labelState. It then returns the value produced by the repository's refreshGarage
 * call.
 */
package app.garage.refresh

import com.daldazo.repository.garage.GarageRepositoryImpl
import retrofit2.Response

class RefreshGarageContinuation(val repository: GarageRepositoryImpl) {

    var result: Any? = null
    var labelState: Int = 0

    var firstArg: Any? = null
    var secondArg: Any? = null
    var garageList: List<*>? = null
    var response: Response<*>? = null

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // mark the call as resumed
        labelState = labelState or Int.MIN_VALUE

        return repository.refreshGarage()
    }
}
