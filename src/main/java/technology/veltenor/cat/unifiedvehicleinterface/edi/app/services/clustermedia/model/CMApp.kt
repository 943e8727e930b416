package technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.DataObject

/**
 * No property has a default or is nullable, so a missing or null key fails decoding, while unknown
 * keys are skipped.
 */
@Serializable
@JsonIgnoreUnknownKeys
data class CMApp(
    /**
     * ID of this app instance.
     */
    override val id: String,

    /**
     * Name of the application. See also [CMApp.displayName].
     */
    override val name: String,

    /**
     * Application URI.
     */
    override val uri: String,

    /**
     * Application type.
     */
    val appType: CMAppTypeEnum,

    /**
     * Name of the component serving the application.
     *
     * This is not the name or URI of the application itself.
     */
    val componentName: CMComponentNameType,

    /**
     * Application name that is displayed on the cluster.
     */
    val displayName: String,

    /**
     * Icon that is drawn on the cluster.
     */
    val icon: CMImageDataType
) : DataObject {
    /**
     * Only displayName and appType appear in the string, so id, uri and icon are left out.
     */
    override fun toString(): String = "$displayName - $appType"
}
