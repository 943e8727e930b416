/*
 * Assembles the public IdentityKit entry points around shared storage and a single UriFactoryImpl.
 * The token, activity and web view parts are each built on their first request and then reused,
 * while the URI factory and its id token hint are set up at construction. A background coroutine
 * keeps the factory's idToken in step with the token storage, so URIs built later by the activity
 * or web view parts carry the current hint.
 */
package com.daldazo.identitykit.internal.impl

import com.daldazo.identitykit.CookieHandlerFactory
import com.daldazo.identitykit.IdKitActivity
import com.daldazo.identitykit.IdKitToken
import com.daldazo.identitykit.IdKitWebView
import com.daldazo.identitykit.IdentityKit
import com.daldazo.identitykit.data.IdKitEndpoints
import com.daldazo.identitykit.internal.storage.RefreshTimeStorage
import com.daldazo.identitykit.internal.storage.TokenStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The parts share one token storage, refresh-time storage and URI factory; each part is made once.
 */
internal class IdentityKitImpl(
    environmentProvider: () -> IdKitEndpoints,
    private val tokenStorage: TokenStorage,
    private val refreshTimeStorage: RefreshTimeStorage,
    val getTokenSyncUseCase: com.daldazo.identitykit.internal.token.GetTokenSyncUseCase,
    clientId: String?,
    scopes: List<String>?,
    private val cookieHandlerFactory: CookieHandlerFactory?,
) : IdentityKit {

    /**
     * The factory is built eagerly because init writes into it, and both the activity and web view
     * parts read from this same instance.
     */
    private val uriFactory = UriFactoryImpl(environmentProvider, clientId, scopes)

    /**
     * The part receives the use case's invoke as a function, so it uses the same instance and lock
     * as the web view part.
     */
    private val token: IdKitToken by lazy { IdKitTokenImpl(tokenStorage, getTokenSyncUseCase::invoke) }

    private val activity: IdKitActivity by lazy { IdKitActivityImpl(uriFactory, refreshTimeStorage, cookieHandlerFactory) }

    private val webView: IdKitWebView by lazy {
        IdKitWebViewImpl(uriFactory, refreshTimeStorage, getTokenSyncUseCase, cookieHandlerFactory)
    }

    init {
        // The id token hint for refresh and logout follows the stored token.
        uriFactory.idToken = tokenStorage.getCurrentToken()?.raw?.idToken
        // The collection runs on Dispatchers.Default. Because the flow starts with the stored
        // token, its first emission repeats the assignment above; each later push updates the
        // hint, and each deletion clears it.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            tokenStorage.tokenFlow().collect { uriFactory.idToken = it?.raw?.idToken }
        }
    }

    override fun token(): IdKitToken = token

    override fun webView(): IdKitWebView = webView

    override fun activity(): IdKitActivity = activity
}
