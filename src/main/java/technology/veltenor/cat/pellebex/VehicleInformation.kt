/*
 * A serializable vehicle summary: vin and nickname are required, and the dealer fields default to
 * null.
 */
package technology.veltenor.cat.pellebex

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleInformation(val vin: String,
                                       val nickname: String,
                                       @SerialName(value = "dealerId") val kvpsID: String? = null,
                                       val allocatedDealerCountry: String? = null)
