package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model

/**
 * A data object identified by its ID, name and URI
 */
interface DataObject {
    /**
     * URI of the dataObject
     */
    val uri: String

    /**
     * Name of the dataObject
     */
    val name: String

    /**
     * ID of the dataObject
     */
    val id: String
}
