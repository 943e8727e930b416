/*
 * Plain pair of label text and value text, both required and immutable.
 */
package technology.veltenor.cat.ui.blocks.models

data class DAT25Item(
    val label: String,
    val value: String
)
