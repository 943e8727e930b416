/*
 * Describes the request body for switching capabilities on or off: a list of entries, each pairing
 * a capability id string with an enabled flag. Both classes are serializable under fixed serial
 * names, and the outer class bases its equality, hash code and string form only on the
 * capabilities list.
 */
package technology.veltenor.cat.pellebex.usercapabilities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("technology.veltenor.cat.pellebex.usercapabilities.UserCapabilitiesRepositoryImplKtor.SetCapabilityEnabledBody")
internal class SetCapabilityEnabledBody(val capabilities: List<Capabilities>) {

    @Serializable
    @SerialName("technology.veltenor.cat.pellebex.usercapabilities.UserCapabilitiesRepositoryImplKtor.SetCapabilityEnabledBody.Capabilities")
    data class Capabilities(
        val id: String,
        val enabled: Boolean
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetCapabilityEnabledBody) return false

        if (capabilities != other.capabilities) return false

        return true
    }

    override fun hashCode(): Int {
        var result = capabilities.hashCode()
        return result
    }

    override fun toString(): String {
        return "SetCapabilityEnabledBody(capabilities=$capabilities)"
    }

}
