package technology.veltenor.cat.pellebex.alerts.valetalert

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Helper model to serialize the JSON
 */
@Serializable
@SerialName("technology.veltenor.cat.pellebex.alerts.valetalert.CreateValetAlertConfigurationRequest.Post")
internal class ValetAlertPostRequest(val valetAlert: ValetAlertDefinitionWithoutId)
