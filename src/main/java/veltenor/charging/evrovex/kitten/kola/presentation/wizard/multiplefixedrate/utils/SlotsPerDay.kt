package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.utils

import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.PriceNumber
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots.Slot

/**
 * How many different prices a day has; [None] until the user picks a number.
 */
enum class SlotsPerDay(val prices: Int) {
    None(0),
    One(1),
    Two(2),
    Three(3),
    Four(4);

    /**
     * The slot rows to fill in: one editable slot per price, the first starting at midnight. With
     * more than one price, a last slot runs up to midnight and takes the first price, so it is not
     * editable (see updateSlots).
     */
    fun toSlots(): List<Slot> {
        if (prices == 0) return emptyList()
        if (prices == 1) {
            return listOf(
                Slot(
                    priceNumber = PriceNumber.ONE,
                    startTime = MIDNIGHT_TIME,
                    endTime = MIDNIGHT_TIME,
                    isEndTimeEditable = false,
                    isPriceEditable = true,
                    isSlotOverlapping = false,
                )
            )
        }
        val priceNumbers = PriceNumber.entries
        val editable = (0 until prices).map { index ->
            Slot(
                priceNumber = priceNumbers[index],
                startTime = if (index == 0) MIDNIGHT_TIME else null,
                isEndTimeEditable = true,
                isPriceEditable = true,
                isSlotOverlapping = false,
            )
        }
        val last = Slot(
            priceNumber = PriceNumber.ONE,
            endTime = MIDNIGHT_TIME,
            isEndTimeEditable = false,
            isPriceEditable = false,
            isSlotOverlapping = false,
        )
        return editable + last
    }
}
