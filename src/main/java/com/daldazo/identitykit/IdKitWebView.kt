package com.daldazo.identitykit

import android.webkit.WebView
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import com.daldazo.identitykit.data.IdKitResult

/**
 * [IdKitWebView] is an interface providing methods to perform various operations within the IdentityKit WebView.
 */
interface IdKitWebView {

    /**
     * [logout] logs out the user from the existing session.
     *
     * @param webView The WebView instance to use for logout.
     * @param lifecycleOwner The lifecycle owner to manage the lifecycle of the operation.
     * @param backPressedDispatcher The dispatcher to handle back button presses.
     * @param onResult A callback function to be invoked upon completion of the operation, providing the result.
     */
    fun logout(
        webView: WebView,
        lifecycleOwner: LifecycleOwner,
        backPressedDispatcher: OnBackPressedDispatcher,
        onResult: (IdKitResult.Logout) -> Unit
    )

    /**
     * [login] performs a login operation within the IdentityKit WebView.
     *
     * @param webView The WebView instance to use for the login operation.
     * @param lifecycleOwner The lifecycle owner to manage the lifecycle of the operation.
     * @param backPressedDispatcher The dispatcher to handle back button presses.
     * @param onResult A callback function to be invoked upon completion of the operation, providing the result.
     */
    fun login(
        webView: WebView,
        lifecycleOwner: LifecycleOwner,
        backPressedDispatcher: OnBackPressedDispatcher,
        onResult: (IdKitResult.Login) -> Unit
    )

    /**
     * [refreshSession] refreshes the existing session within the IdentityKit WebView.
     *
     * @param webView The WebView instance to use for the refresh session operation.
     * @param lifecycleOwner The lifecycle owner to manage the lifecycle of the operation.
     * @param backPressedDispatcher The dispatcher to handle back button presses.
     * @param onResult A callback function to be invoked upon completion of the operation, providing the result.
     */
    fun refreshSession(
        webView: WebView,
        lifecycleOwner: LifecycleOwner,
        backPressedDispatcher: OnBackPressedDispatcher,
        onResult: (IdKitResult.Refresh) -> Unit
    )
}
