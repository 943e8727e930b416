/*
 * Declares Retrofit calls for permissions and vouchers on a vehicle: extending a permission,
 * listing key vouchers, granting a permission with a security token, and confirming a permission.
 * Its paths lack the VW/DE segments used by MobileKeyMbbFalService.
 */
package com.daldazo.dky.plugin.mobilekey

import com.daldazo.dky.plugin.mobilekey.model.ConfirmPermissionRequest
import com.daldazo.dky.plugin.mobilekey.model.GrantPermissionRequest
import com.daldazo.dky.plugin.mobilekey.model.PermissionResponse
import com.daldazo.dky.plugin.mobilekey.model.VoucherListResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Mobile Key MBB Service. This interface consists of the services linked to Mobile Key in the MBB service layer
 */
interface MobileKeyMbbService {

    /**
     * This is the only call here that negotiates versioned XML media types rather than JSON. It
     * sends no request body.
     */
    @Headers(
        "Accept: application/vnd.vwg.mbb.MkPermission_v1_0_0+xml, vnd.volkswagenag.com-error-v1+xml",
        "Accept-charset: UTF-8",
        "Content-Type: application/vnd.vwg.mbb.MkPermission_v1_0_0+xml"
    )
    @POST("bs/mobilekey/v1/vehicles/{vin}/keysystem/permissions/{permissionId}/extension")
    suspend fun extendPermission(
        @Path("vin") vin: String,
        @Path("permissionId") permissionId: Int
    ): Response<Void>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    /**
     * Returns the voucher list for one vehicle; a failed status gives an unsuccessful Response
     * with no parsed body.
     */
    @GET("bs/mobilekey/v1/vehicles/{vin}/keyvouchers")
    suspend fun getVoucherList(
        @Path("vin") vin: String
    ): Response<VoucherListResponse>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    /**
     * Retrofit sends spinSecurityToken as the x-securityToken request header on this call only.
     */
    @POST("bs/mobilekey/v1/vehicles/{vin}/keysystem/permissions")
    suspend fun grantPermission(
        @Path("vin") vin: String,
        @Header("x-securityToken") spinSecurityToken: String,
        @Body grantPermissionRequest: GrantPermissionRequest
    ): Response<PermissionResponse>

    @Headers(
        "Accept: application/json",
        "Content-Type: application/json",
    )
    /**
     * Like grantPermission, returns the resulting PermissionResponse, with the permission
     * addressed by its Int id in the path.
     */
    @POST("bs/mobilekey/v1/vehicles/{vin}/keysystem/permissions/{permissionId}/vtanconfirmation")
    suspend fun confirmPermission(
        @Path("vin") vin: String,
        @Path("permissionId") permissionId: Int,
        @Body confirmPermissionRequest: ConfirmPermissionRequest
    ): Response<PermissionResponse>
}
