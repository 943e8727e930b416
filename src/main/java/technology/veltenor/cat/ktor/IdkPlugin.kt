/*
 * Registers a BearerAuthProvider2 built from the configured token supplier on Ktor's AuthConfig.
 */
package technology.veltenor.cat.ktor

import app.auth.BearerAuthProvider2
import io.ktor.client.plugins.auth.AuthConfig

fun AuthConfig.idk(block: IdkAuthConfig.() -> Unit) {
    val config = IdkAuthConfig().apply(block)
    providers.add(BearerAuthProvider2(config.tokenProvider))
}
