/*
 * Declares the Retrofit coupon calls, each sending X-Api-Version: 1 and yielding a NetworkResponse
 * with BffError as its error type.
 */
package veltenor.charging.evrovex.kitten.coupons.network

import veltenor.charging.evrovex.bff.api.models.BffError
import veltenor.charging.evrovex.kitten.coupons.models.CouponRedeemRequest
import veltenor.charging.evrovex.kitten.coupons.models.CouponsResponse
import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponse
import java.io.File
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface CouponsService {

    @GET("coupons")
    @Headers("X-Api-Version: 1")
    suspend fun getCoupon(): NetworkResponse<CouponsResponse, BffError>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any base URL
     * path that the relative coupons paths keep.
     */
    @GET("/resources/coupons-terms-pdf")
    @Headers("X-Api-Version: 1")
    suspend fun getElliTermsPdf(): NetworkResponse<File, BffError>

    @POST("coupons/redeem")
    @Headers("X-Api-Version: 1")
    suspend fun redeemCoupon(@Body redeem: CouponRedeemRequest): NetworkResponse<CouponsResponse, BffError>

}
