package com.daldazo.identitykit

import android.content.Context
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.Environment
import com.daldazo.identitykit.internal.impl.IdentityKitBuilderImpl
import kotlinx.coroutines.CoroutineScope

/**
 * [IdentityKit] is an interface providing methods to initiate, configure, and manage authentication interactions.
 */
interface IdentityKit {

    /**
     * [token] provides access to the [IdKitToken] for token management.
     *
     * @return An instance of IdKitToken for managing authentication tokens.
     */
    fun token(): IdKitToken

    /**
     * [webView] provides access to the [IdKitWebView] for performing operations within the IdentityKit WebView.
     *
     * @return An instance of IdKitWebView for performing operations within the IdentityKit WebView.
     */
    fun webView(): IdKitWebView

    /**
     * [activity] provides access to the [IdKitActivity] for launching the IdentityKit WebView activity and obtaining results.
     *
     * @return An instance of IdKitActivity for launching the IdentityKit WebView activity and obtaining results.
     */
    fun activity(): IdKitActivity

    /**
     * [Factory] is an object providing methods for constructing IdentityKit instances.
     */
    object Factory {

        /**
         * [builder] Creates a new instance of the [Builder] interface for constructing [IdentityKit] instances.
         *
         * @param context The Android context.
         * @param environment The environment to use.
         * @param loginRedirectUri The URI to redirect to after login.
         * @param tokenRefreshUseCase The use case responsible for refreshing the authentication token.
         * @param coroutineScope Optional coroutine scope for async operations.
         * @return A new instance of [Builder] for constructing [IdentityKit] instances.
         */
        fun builder(
            context: Context,
            environment: Environment,
            loginRedirectUri: String,
            tokenRefreshUseCase: (idToken: String) -> AuthToken.Raw,
            coroutineScope: CoroutineScope?
        ): Builder =
            IdentityKitBuilderImpl(
                context = context,
                environment = environment,
                loginRedirectUri = loginRedirectUri,
                tokenRefreshUseCase = tokenRefreshUseCase,
                coroutineScope = coroutineScope
            )
    }
}
