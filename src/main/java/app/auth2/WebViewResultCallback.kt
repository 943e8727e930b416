/*
 * Applies a successful identity result to the web view's refresh-time storage: kind 0 clears it,
 * while 1 and any other value reset it. WebViewResultHandler creates it with the kind it was
 * given.
 */
package app.auth2

import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.internal.impl.IdKitWebViewImpl

// kind: 0 = logout, 1 = login, anything else = refresh
class WebViewResultCallback(
    private val webView: IdKitWebViewImpl,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                // A mismatched result throws ClassCastException; only the type check matters here.
                val typedResult = result as IdKitResult.Logout.Success
                webView.refreshTimeStorage.clear()
                return Unit
            }

            1 -> {
                val typedResult = result as IdKitResult.Login.Success
                webView.refreshTimeStorage.reset()
                return Unit
            }

            else -> {
                val typedResult = result as IdKitResult.Refresh.Success
                webView.refreshTimeStorage.reset()
                return Unit
            }
        }
    }
}
