/*
 * Declares Retrofit calls against the core service for one vehicle: reading the mobile key service
 * state, listing its keys, and renaming or revoking a permission. Both reads wrap their payload in
 * GenericResponse. Rename and revoke return Response<Void>, so only the status tells the outcome.
 * Paths are relative to the Retrofit base URL.
 */
package com.daldazo.dky.plugin.mobilekey

import com.daldazo.dky.plugin.mobilekey.model.VcfPermissionListResponse
import com.daldazo.dky.plugin.mobilekey.model.VcfRenameRequest
import com.daldazo.dky.plugin.mobilekey.model.VcfServiceStateResponse
import com.daldazo.service.http.retrofit.models.GenericResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Mobile Key Service. This interface consists of the services linked to Mobile Key in the VCF core
 */
interface MobileKeyService {

    @Headers("Accept: application/json", "Accept-charset: UTF-8", "Content-Type: application/json")
    @GET("vehicles/{vin}/mobilekeys/status")
    suspend fun getServiceState(
        @Path("vin") vin: String,
    ): Response<GenericResponse<VcfServiceStateResponse>>

    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET("vehicles/{vin}/mobilekeys/keys")
    suspend fun getMobileKeys(
        @Path("vin") vin: String,
    ): Response<GenericResponse<VcfPermissionListResponse>>

    /**
     * permissionId is a String here, unlike the Int used by the MBB interfaces, so callers pass it
     * as text.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @PUT("vehicles/{vin}/permissions/{permissionId}")
    suspend fun renamePermission(
        @Path("vin") vin: String,
        @Path("permissionId") permissionId: String,
        @Body alias: VcfRenameRequest
    ): Response<Void>

    /**
     * Retrofit URL-encodes both path values, so a permission id containing a slash stays one path
     * segment.
     */
    @Headers("Accept: application/json", "Accept-charset: UTF-8", "Content-Type: application/json")
    @DELETE("vehicles/{vin}/permissions/{permissionId}")
    suspend fun revokePermission(
        @Path("vin") vin: String,
        @Path("permissionId") permissionId: String
    ): Response<Void>

}
