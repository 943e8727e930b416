/*
 * Read-only row contract: title and screenName are required, while description and status may be
 * null.
 */
package technology.veltenor.cat.ui.blocks.helpers

interface Entry {
    val title: String
    val description:String?
    val isEnabled:Boolean
    val status: Status?
    val showDivider: Boolean
    val screenName:String


}
