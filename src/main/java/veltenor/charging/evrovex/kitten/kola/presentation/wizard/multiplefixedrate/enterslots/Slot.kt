/*
 * Holds one displayed slot row: times, price, which fields can be edited, and an overlap flag.
 */
package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots

import veltenor.charging.evrovex.common.presentation.isNotNullNorEmpty

/**
 * A data class containing the content for a displayed slot row.
 */
data class Slot(
    val priceNumber: PriceNumber,
    val startTime: String? = null,
    val endTime: String? = null,
    val isEndTimeEditable: Boolean,
    val price: String? = null,
    val isPriceEditable: Boolean,
    var isSlotOverlapping: Boolean,
) {
    /**
     * True only when startTime, endTime and price all pass isNotNullNorEmpty; editability and
     * overlap are ignored.
     */
    fun isFilled(): Boolean {
        return startTime.isNotNullNorEmpty() &&
            endTime.isNotNullNorEmpty() &&
            price.isNotNullNorEmpty()
    }
}
