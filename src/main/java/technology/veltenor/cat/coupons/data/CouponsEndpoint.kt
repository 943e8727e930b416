/*
 * Names the coupons service base URL to use: one of three fixed environments, or Custom for any
 * URL supplied at runtime, read through baseUrl.
 */
package technology.veltenor.cat.coupons.data

sealed class CouponsEndpoint(private val url: String) {
    val baseUrl: String get() = url

    class Custom(baseUrl: String) : CouponsEndpoint(baseUrl)
    data object Mock : CouponsEndpoint("https://coupons-mock.service.example/v1")
    data object Sandbox : CouponsEndpoint("https://coupons-sandbox.service.example/v1")
    data object Production : CouponsEndpoint("https://coupons-prod.service.example/v1")
}
