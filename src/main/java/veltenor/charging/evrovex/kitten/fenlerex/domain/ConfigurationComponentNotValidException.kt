/*
 * Thrown by ValidateConfigurationComponentUseCase when a value matches the given regex.
 */
package veltenor.charging.evrovex.kitten.fenlerex.domain

class ConfigurationComponentNotValidException : Throwable()
