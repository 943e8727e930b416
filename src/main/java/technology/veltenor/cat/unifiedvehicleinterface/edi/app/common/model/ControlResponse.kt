package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model

/**
 * A response carrying the current value of a data object
 */
interface ControlResponse<out T> : DataObject {
    /**
     * The current value
     */
    @Suppress("NON_EXPORTABLE_TYPE")
    val currentValue: T
}
