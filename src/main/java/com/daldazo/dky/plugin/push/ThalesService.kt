/*
 * Declares the backend call that registers a push token: a JSON POST of PushRegistration whose
 * response carries no body.
 */
package com.daldazo.dky.plugin.push

import com.daldazo.dky.plugin.push.model.PushRegistration
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ThalesService {
    @POST("Tsm/Handset/GCMServlet")
    @Headers("Content-Type: application/json", "Accept: application/json")
    suspend fun registerPush(@Body pushRegistration: PushRegistration): Response<Void>
}
