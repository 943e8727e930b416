/*
 * Open event interface whose sealed Action subset covers deeplink, web-view and coupon-consent
 * requests.
 */
package technology.veltenor.cat.alvebex.model

interface ObriLioEvent {
    sealed interface Action: ObriLioEvent {
        data class OpenDeepLink(val deepLink: String) : Action
        data class OpenWebView(val url: String) : Action
        data object OpenCouponsConsent : Action
    }
}
