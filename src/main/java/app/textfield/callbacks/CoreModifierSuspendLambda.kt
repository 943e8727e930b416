/*
 * A suspend callback that picks one of eight actions by the integer kind and runs it on an untyped
 * receiver. The actions hide a text toolbar, build Ktor digest or basic credentials from a config,
 * wrap the lifestyle or ObriLio use case in a flow, fetch charging sessions, or end an animation.
 * Each branch casts receiver to the type it needs, so a receiver that does not match the kind
 * throws ClassCastException. Side-effect branches return Unit, and the others return the value
 * they build.
 */
package app.textfield.callbacks

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSessionRepository
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.ChargingSessionRepositoryImpl
import io.ktor.client.plugins.auth.providers.BasicAuthConfig
import io.ktor.client.plugins.auth.providers.BasicAuthCredentials
import io.ktor.client.plugins.auth.providers.DigestAuthConfig
import io.ktor.client.plugins.auth.providers.DigestAuthCredentials
import kotlinx.coroutines.flow.flow
import lifestyle.ObserveLifestyleFlow
import app.obrilio.ObserveObriLioFlow
import technology.veltenor.cat.obrilio.domain.ObserveObriLioUseCase
import technology.veltenor.cat.lifestyle.domain.ObserveLifestyleUseCase

internal class CoreModifierSuspendLambda(private val receiver: Any?, private val kind: Int) {

    suspend fun invoke(): Any {
        return when (kind) {
            HIDE_TEXT_TOOLBAR -> {
                val node = receiver as TextFieldCoreModifierNode
                node.x.textToolbarShown = false
                Unit
            }
            OBSERVE_LIFESTYLE -> {
                val useCase = receiver as ObserveLifestyleUseCase
                // The flow is returned uncollected, so its block runs only when a collector
                // subscribes.
                flow { ObserveLifestyleFlow(useCase).invoke() }
            }
            IS_DIGEST_AUTH_CALLED -> {
                val config = receiver as DigestAuthConfig
                // Username and password are read from the config when invoke runs, so later config
                // changes do not reach these credentials.
                DigestAuthCredentials(config.username, config.password)
            }
            IS_BASIC_AUTH_CALLED -> {
                val config = receiver as BasicAuthConfig
                BasicAuthCredentials(config.username, config.password)
            }
            // Kinds 4 and 5 make the same call, one through the implementation type and one
            // through the repository interface.
            GET_IMPL_CHARGING_SESSIONS -> (receiver as ChargingSessionRepositoryImpl).getChargingSessions()
            GET_CHARGING_SESSIONS -> (receiver as ChargingSessionRepository).getChargingSessions()
            REVERT -> {
                (receiver as Animatable<*, *>).endAnimation()
                Unit
            }
            else -> {
                val useCase = receiver as ObserveObriLioUseCase
                flow { ObserveObriLioFlow(useCase).invoke() }
            }
        }
    }

    private companion object {
        const val HIDE_TEXT_TOOLBAR = 0
        const val IS_BASIC_AUTH_CALLED = 1
        const val IS_DIGEST_AUTH_CALLED = 2
        const val OBSERVE_LIFESTYLE = 3
        const val GET_IMPL_CHARGING_SESSIONS = 4
        const val GET_CHARGING_SESSIONS = 5
        const val REVERT = 6
    }
}
