/*
 * Serializable overview response whose contract becomes null when the JSON omits it.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.models

import kotlinx.serialization.Serializable

@Serializable
public data class Old_LanveZoOfflineOverviewGetResponse(

    public val contract: LanveZoOfflineContract? = null
)
