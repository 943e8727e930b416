/*
 * Performs an SSO token refresh by building a refresh request first. Then, on the main thread, it
 * either hands an already available refresh result straight to the callback or loads the request
 * in the WebView. In the web case, the caller's callback is wrapped in a refresh-kind
 * WebViewResultHandler.
 */
package app.auth2

import android.webkit.WebView
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import com.daldazo.identitykit.internal.impl.IdKitWebViewImpl
import com.daldazo.identitykit.internal.impl.RequestHelper
import com.daldazo.identitykit.internal.ui.web.handleWebRequest
import com.daldazo.identitykit.internal.ui.web.prepareWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun refreshRequestCoroutine(
    something: IdKitWebViewImpl,
    cool: WebView,
    done: LifecycleOwner,
    fry: (Any?) -> Any?,
    unc: OnBackPressedDispatcher?,
) {
    val (request, refresh) = RequestHelper.createRefreshRequest(
        something.uriFactory,
        something.refreshTimeStorage,
        something.getTokenSyncUseCase::refreshToken,
    )
    // Null when the WebView has no context or no cookie handler factory is set; the handler is
    // built from the application context.
    val cookie = cool.context?.let { context ->
        something.cookieHandlerFactory?.create(context.applicationContext)
    }
    // WebView calls must run on the main thread.
    withContext(
        Dispatchers.Main
    ) {
        // A ready refresh result means no web round trip is needed
        if (refresh != null) {
            Timber.d("WebView SSO doesn't need refresh. Returning: ${refresh.javaClass}")
            cool.prepareWebView(done)
            fry.invoke(refresh)
        } else {
            cool.handleWebRequest(
                request = request,
                lifecycleOwner = done,
                onBackPressedDispatcher = unc,
                cookieHandler = cookie,
                completion = WebViewResultHandler(
                    callback = fry,
                    webView = something,
                    kind = 2,
                )
            )
        }
    }
}
