/*
 * Declares a configuration interface for IdentityKit: each setter returns a Builder so calls can
 * be chained, and build produces the configured IdentityKit.
 */
package com.daldazo.identitykit

import com.daldazo.identitykit.data.IdKitEndpoints

interface Builder {

    fun withCookiesHandler(cookieHandlerFactory: CookieHandlerFactory): Builder

    /**
     * Takes a function that produces IdKitEndpoints, not the endpoints themselves.
     */
    fun withEndpointProvider(endpointProvider: () -> IdKitEndpoints): Builder

    fun withClientId(clientId: String, scopes: List<String>): Builder

    fun withLoginUrl(loginUrl: String): Builder

    fun withStorageIdentifier(identifier: String): Builder

    fun withLogoutUrl(logoutUrl: String): Builder

    fun withLogoutRedirectUri(logoutRedirectUri: String): Builder

    fun build(): IdentityKit
}
