package technology.veltenor.cat.pellebex.alerts.valetalert

import kotlinx.serialization.Serializable

/**
 * Serializable container.
 *
 * @property data Valet alert configuration.
 * @constructor create an instance for [data].
 */
@Serializable
internal data class ValetAlertConfigurationResponse(
    val data: ValetAlertConfiguration,
)
