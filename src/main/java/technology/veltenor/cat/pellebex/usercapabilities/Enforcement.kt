/*
 * JSON body for the customer-enforcement PUT; the Kotlin property enforcementId is written under
 * the key "id".
 */
package technology.veltenor.cat.pellebex.usercapabilities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Enforcement(
    @SerialName("id")
    val enforcementId: String,
    val enforced: Boolean
)
