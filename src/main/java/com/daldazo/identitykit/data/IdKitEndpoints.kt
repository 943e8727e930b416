/*
 * Holds the URLs of an identity service. The login URL and login redirect are required, the logout
 * URL and logout redirect are optional, and the refresh URL always ends up with a value. The
 * nested Builder collects values through chainable setters, called in any order, and checks them
 * only in build.
 */
package com.daldazo.identitykit.data

public data class IdKitEndpoints(
    val loginUrl: String,
    val loginRedirectUri: String,
    val logoutUrl: String?,
    val logoutRedirectUri: String?,
    val refreshUrl: String,
) {
    public class Builder {
        private var loginUrl: String? = null
        private var loginRedirectUri: String? = null
        private var refreshUrl: String? = null
        private var logoutUrl: String? = null
        private var logoutRedirectUri: String? = null

        public fun withLoginUrl(url: String): Builder = apply {
            this.loginUrl = url
        }

        public fun withLoginRedirect(url: String): Builder = apply {
            this.loginRedirectUri = url
        }

        public fun withRefreshUrl(url: String): Builder = apply {
            this.refreshUrl = url
        }

        public fun withLogoutUrl(url: String): Builder = apply {
            this.logoutUrl = url
        }

        public fun withLogoutRedirect(url: String): Builder = apply {
            this.logoutRedirectUri = url
        }

        /**
         * requireNotNull throws IllegalArgumentException if the login URL, which is checked first,
         * or the login redirect was never set. A missing refresh URL falls back to the login URL,
         * so calling only withLoginUrl("x") and withLoginRedirect gives refreshUrl "x". When a
         * setter is called repeatedly, the last value wins.
         */
        public fun build(): IdKitEndpoints {
            val loginUrl = requireNotNull(this.loginUrl) {
                "Login URL must be provided"
            }
            val loginRedirectUri = requireNotNull(this.loginRedirectUri) {
                "Login redirect must be provided"
            }
            return IdKitEndpoints(
                loginUrl = loginUrl,
                loginRedirectUri = loginRedirectUri,
                logoutUrl = logoutUrl,
                logoutRedirectUri = logoutRedirectUri,
                refreshUrl = refreshUrl ?: loginUrl
            )
        }
    }
}
