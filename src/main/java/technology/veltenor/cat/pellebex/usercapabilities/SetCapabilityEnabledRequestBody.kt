/*
 * Serializable request body holding a list of the same id and enabled entries that
 * SetCapabilityEnabledBody uses, with equality and hash code based only on that list and a string
 * form labelled Body.
 */
package technology.veltenor.cat.pellebex.usercapabilities

import kotlinx.serialization.Serializable

@Serializable
internal class SetCapabilityEnabledRequestBody(val capabilities: List<SetCapabilityEnabledBody.Capabilities>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetCapabilityEnabledRequestBody) return false

        if (capabilities != other.capabilities) return false

        return true
    }

    override fun hashCode(): Int {
        var result = capabilities.hashCode()
        return result
    }

    override fun toString(): String {
        return "Body(capabilities=$capabilities)"
    }

}
