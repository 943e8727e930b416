/*
 * Receives the outcome of a web request and dispatches it by kind. Each branch casts it to
 * IdKitResult and passes a WebViewResultCallback of the matching kind to the success hook. It then
 * passes the caller's callback to the general hook.
 */
package app.auth2

import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.internal.impl.IdKitWebViewImpl
import timber.log.Timber

// kind: 0 = logout, 1 = login, anything else = refresh
class WebViewResultHandler(
    private val callback: (Any?) -> Any?,
    private val webView: IdKitWebViewImpl,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val result: IdKitResult
        when (kind) {
            0 -> {
                // Throws ClassCastException if the value is not an IdKitResult.
                result = value as IdKitResult
                result.onLogoutSuccess(
                    WebViewResultCallback(webView, 0)
                )
                result.onLogout(callback)
                return Unit
            }

            1 -> {
                result = value as IdKitResult
                result.onLoginSuccess(
                    WebViewResultCallback(webView, 1)
                )
                result.onLogin(callback)
                return Unit
            }

            else -> {
                result = value as IdKitResult
                // The safe cast makes the reason print as null for any result that is not a
                // refresh failure.
                Timber.i("Handled refresh request. Returning: ${result.javaClass} ${(result as? IdKitResult.Refresh.Fail)?.reason?.description}")
                result.onRefreshSuccess(
                    WebViewResultCallback(webView, 2)
                )
                result.onRefresh(callback)
                return Unit
            }
        }
    }
}
