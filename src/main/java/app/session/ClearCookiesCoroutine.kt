/*
 * Clears WebView cookies from a coroutine by wrapping two CookieManager calls as async work in the
 * given scope.
 */
package app.session

import android.webkit.CookieManager
import com.daldazo.ui.di.ClearCookiesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitAll
import timber.log.Timber

/**
 * 并行清除 WebView 的全部 cookie 与会话 cookie, 并等待两者完成.
 */
private suspend fun clearCookies(scope: CoroutineScope): List<*> {
    Timber.d("Clearing all the webView cookies")
    val ccu = CookieManager.getInstance()
    // The list holds both outcomes, and awaitAll fails as soon as either fails.
    return awaitAll(
        ClearCookiesUseCase.wrapAsync(scope, ccu::removeAllCookies),
        ClearCookiesUseCase.wrapAsync(scope, ccu::removeSessionCookies),
    )
}
