/*
 * Declares Retrofit calls for the mobile key lifecycle on a vehicle: creating a key for a secure
 * element, confirming its installation and returning it, accepting, renaming or revoking a
 * permission, and reading the key system view and activities. Each call is a suspend function
 * returning a Retrofit Response. A non-2xx status therefore reaches the caller as an unsuccessful
 * Response rather than an exception, while transport failures still throw. Every path carries the
 * same fixed VW/DE segments after the version.
 */
package com.daldazo.dky.plugin.mobilekey

import com.daldazo.dky.plugin.mobilekey.model.ActivityListResponse
import com.daldazo.dky.plugin.mobilekey.model.ConfirmInstallRequest
import com.daldazo.dky.plugin.mobilekey.model.CreateKeyResponse
import com.daldazo.dky.plugin.mobilekey.model.PermissionResponse
import com.daldazo.dky.plugin.mobilekey.model.RenameRequest
import com.daldazo.dky.plugin.mobilekey.model.UserViewResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MobileKeyMbbFalService {

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    /**
     * The body is serialized by whatever converter the Retrofit instance is built with.
     * Response<Void> carries no parsed body, so callers only check the status.
     */
    @PUT("bs/mobilekey/v1/VW/DE/vehicles/{vin}/keysystem/mobilekeys/{secureElementId}/confirmation")
    suspend fun confirmKeyInstallation(
        @Path("vin") vin: String,
        @Path("secureElementId") secureElementId: String,
        @Body confirmInstallRequest: ConfirmInstallRequest,
    ): Response<Void>

    @POST("bs/mobilekey/v1/VW/DE/vehicles/{vin}/keysystem/mobilekeys/{secureElementId}/creation")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    suspend fun createKey(
        @Path("vin") vin: String,
        @Path("secureElementId") secureElementId: String,
        @Body createKeyRequest: CreateKeyResponse
    ): Response<CreateKeyResponse>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @GET("bs/mobilekey/v1/VW/DE/view/keysystem")
    suspend fun readKeysAndPermissions(): Response<UserViewResponse>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    @DELETE("bs/mobilekey/v1/VW/DE/vehicles/{vin}/keysystem/mobilekeys/{secureElementId}")
    suspend fun returnKey(
        @Path("vin") vin: String,
        @Path("secureElementId") secureElementId: String,
    ): Response<Void>

    /**
     * Retrofit writes the Int permissionId into the path as its decimal string and URL-encodes vin
     * and secureElementId by default.
     */
    @POST("bs/mobilekey/v1/VW/DE/vehicles/{vin}/keysystem/permissions/{permissionId}/acceptance/{secureElementId}")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    suspend fun acceptPermission(
        @Path("vin") vin: String,
        @Path("permissionId") permissionId: Int,
        @Path("secureElementId") secureElementId: String,
    ): Response<PermissionResponse>

    @PUT("bs/mobilekey/v1/VW/DE/vehicles/{vin}/keysystem/permissions/{permissionId}")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    suspend fun renamePermission(
        @Path("vin") vin: String,
        @Path("permissionId") permissionId: Int,
        @Body renameRequest: RenameRequest,
    ): Response<PermissionResponse>

    /**
     * Revoking addresses only the vehicle and permission, with no secure element. returnKey, by
     * contrast, deletes by secure element id.
     */
    @DELETE("bs/mobilekey/v1/VW/DE/vehicles/{vin}/keysystem/permissions/{permissionId}")
    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    suspend fun revokePermission(
        @Path("vin") vin: String,
        @Path("permissionId") permissionId: Int
    ): Response<Void>

    /**
     * The activity count is fixed at 100 in the query string, so callers cannot ask for a
     * different number.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET(value = "bs/mobilekey/v1/VW/DE/vehicles/{vin}/activities?count=100")
    suspend fun readActivityList(@Path("vin") vin: String): Response<ActivityListResponse>

}
