/*
 * Wraps a remote profile update for one vehicle so that a coroutine can run it later.
 */
package ixdator.update

import com.daldazo.repository.remotedeparturetimer.RemoteIxdaTorRepositoryImpl
import com.daldazo.service.http.retrofit.models.vehicle.status.velrarel.VelraRelStatusResponse

class UpdateProfileSuspendLambda(
    private val repository: RemoteIxdaTorRepositoryImpl,
    private val vin: String,
    private val request: VelraRelStatusResponse
) {
    /**
     * Each call sends the request again and returns the result untyped.
     */
    suspend fun invoke(): Any? = repository.vehicleService.updateRemoteIxdaTorProfile(vin, request)
}
