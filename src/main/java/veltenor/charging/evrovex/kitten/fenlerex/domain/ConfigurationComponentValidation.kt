/*
 * Pairs a regex with the value that ValidateConfigurationComponentUseCase tests against it.
 */
package veltenor.charging.evrovex.kitten.fenlerex.domain

data class ConfigurationComponentValidation(
    val regex: String,
    val value: String
)
