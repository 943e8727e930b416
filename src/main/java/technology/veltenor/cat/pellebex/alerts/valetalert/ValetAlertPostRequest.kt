/*
 * Wraps a valet alert definition so it serializes as a JSON object with a valetAlert field, under
 * a fixed serial name.
 */
package technology.veltenor.cat.pellebex.alerts.valetalert

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Helper model to serialize the JSON
 */
@Serializable
@SerialName("technology.veltenor.cat.pellebex.alerts.valetalert.CreateValetAlertConfigurationRequest.Post")
internal data class ValetAlertPostRequest(val valetAlert: ValetAlertDefinitionWithoutId) {

    /**
     * Prints the short name Post instead of the class name.
     */
    override fun toString(): String = "Post(valetAlert=$valetAlert)"
}
