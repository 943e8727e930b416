/*
 * Removes all WebView cookies, suspending until the store's completion callback fires; the removal
 * runs as an async child of a coroutine scope.
 */
package com.daldazo.ui.di

import android.webkit.CookieManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object ClearCookiesUseCase {

    /**
     * Yields one Unit per task; a failing task cancels the scope and rethrows.
     */
    suspend fun clearCookies(): List<Unit> = coroutineScope {
        listOf(
            wrapAsync {
                // Waits until the WebView cookie store reports that removal finished
                suspendCoroutine { continuation ->
                    CookieManager.getInstance().removeAllCookies { continuation.resume(Unit) }
                }
            }
        ).awaitAll()
    }

    /**
     * Starts the function without waiting; the caller awaits the returned Deferred.
     */
    private suspend fun CoroutineScope.wrapAsync(function: suspend () -> Unit): Deferred<Unit> =
        async { function() }
}
