/*
 * Contract for responses carrying a type string and one FullObject page.
 */
package technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model

interface FullResponse<T : DataObject> {
    val type: String
    val full: FullObject<T>
}
