package com.daldazo.identitykit

import androidx.activity.result.contract.ActivityResultContract
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.internal.data.Request
import com.daldazo.identitykit.data.Style
import kotlin.ReplaceWith

/**
 * [IdKitActivity] is an interface providing methods to generate an [ActivityResultContract]
 * for launching the IdentityKit WebView activity and obtaining results.
 */
interface IdKitActivity {

    /**
     * [generateLoginActivityResultContract] Generates an [ActivityResultContract] for launching the IdentityKit WebView activity
     * for a login or registration operation and obtaining the result.
     *
     * @param type The type of request to perform (login or register).
     * @param style The style to apply to the WebView.
     * @return An [ActivityResultContract] that can be used to launch the IdentityKit WebView activity
     * and obtain the result of type [IdKitResult.Login].
     */
    fun generateLoginActivityResultContract(type: Request.Type, style: Style = Style.noToolbar)
    : ActivityResultContract<Unit?, IdKitResult.Login>

    /**
     * [generateClearWebSessionActivityResultContract] Generates an [ActivityResultContract] for launching the IdentityKit WebView activity
     * for clearing the session cookies and obtaining the result.
     *
     * @param style The style to apply to the WebView.
     * @return An [ActivityResultContract] that can be used to launch the IdentityKit WebView activity
     * and obtain the result of type [IdKitResult.Logout].
     */
    fun generateClearWebSessionActivityResultContract(style: Style = Style.noToolbar)
    : ActivityResultContract<Unit?, IdKitResult.Logout>

    /**
     * [generateRefreshSessionActivityResultContract] Generates an [ActivityResultContract] for launching the IdentityKit WebView activity
     * for refreshing the session cookies and obtaining the result.
     *
     * Replaced by [IdKitWebView.refreshSession].
     *
     * @return An [ActivityResultContract] that can be used to launch the IdentityKit WebView activity
     * and obtain the result of type [IdKitResult.Refresh].
     */
    @Deprecated(
        "Not refreshing the session in all cases anymore",
        ReplaceWith("webView().refreshSession()")
    )
    /**
     * Deprecated in favour of IdKitWebView.refreshSession, which runs in a caller-supplied WebView
     * with a LifecycleOwner and OnBackPressedDispatcher and delivers IdKitResult.Refresh through a
     * callback rather than an activity result. Unlike the login and clear-session contracts, this
     * one takes no Style argument. The contract input is Unit, so launching it passes no data;
     * everything comes from the IdentityKit that produced it.
     */
    fun generateRefreshSessionActivityResultContract()
    : ActivityResultContract<Unit?, IdKitResult.Refresh>
}
