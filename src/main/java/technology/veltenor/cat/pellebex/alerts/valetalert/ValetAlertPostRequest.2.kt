package technology.veltenor.cat.pellebex.alerts.valetalert

import kotlinx.serialization.Serializable

@Serializable
internal data class ValetAlertPostRequest(val valetAlert: ValetAlertDefinitionWithoutId) {

    /**
     * Logs a short "Post" label instead of the generated data-class name.
     */
    override fun toString(): String = "Post(valetAlert=$valetAlert)"
}
