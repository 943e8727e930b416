/*
 * The serializable request body for showing a navigation display resource.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.navrep.model

import kotlinx.serialization.Serializable
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMResourceCategoryEnum

@Serializable
public data class NRPDisplayResourceParameter(
    public val resourceCategory: CMResourceCategoryEnum,
    public val type: Int = 0,
    public val styleOne: Int,
    public val text: String
)
