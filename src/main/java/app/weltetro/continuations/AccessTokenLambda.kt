/*
 * Yields the current token's raw access token, or null when there is no current token or it has no
 * raw part.
 */
package app.weltetro.continuations

import com.daldazo.identitykit.IdentityKit

class AccessTokenLambda(private val identityKit: IdentityKit) {
    suspend operator fun invoke(): String? = identityKit.token().getCurrentToken()?.raw?.accessToken
}
