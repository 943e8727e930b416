/*
 * Open flag plus items, each a label with its value strings.
 */
package veltenor.charging.evrovex.kitten.cpoi.presentation

data class OpeningHours(
    val isOpen: Boolean,
    val items: List<Item>
) {
    data class Item(
        val label: String,
        val values: List<String>
    )
}
