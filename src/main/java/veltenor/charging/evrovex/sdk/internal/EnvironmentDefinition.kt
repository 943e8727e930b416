/*
 * Maps each SDK environment to its BFF base URL. It also wraps the environment in a definition
 * whose string form is the environment's name followed by that URL in parentheses.
 */
package veltenor.charging.evrovex.sdk.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.sdk.Environment

@EvroVexSdkInternalApi
data class EnvironmentDefinition(
    val environment: Environment,
) {
    override fun toString(): String = "${environment.name}(${getBaseUrl(environment)})"
}

/**
 * The BFF base URL of an environment (the one its definition names in toString).
 */
internal fun getBaseUrl(environment: Environment): String =
    when (environment) {
        Environment.Development -> "https://dev.emea.mobile-charging.example/"
        Environment.Test -> "https://test.emea.mobile-charging.example/"
        Environment.Staging -> "https://stage.emea.mobile-charging.example/"
        Environment.Production -> "https://prod.emea.mobile-charging.example/"
        Environment.Mock -> "https://dev.emea.mobile-charging.example/mock/"
        // The Local entries point at the Android emulator's alias for its host machine over plain
        // HTTP. Every URL ends in a slash, which Retrofit requires of a base URL.
        Environment.Local -> "http://10.0.2.2:8080/"
        Environment.LocalMock -> "http://10.0.2.2:8080/mock/"
    }
