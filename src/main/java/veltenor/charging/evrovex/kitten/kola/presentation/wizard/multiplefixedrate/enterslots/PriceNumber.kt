package veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.enterslots

/**
 * Which of the day's prices a [Slot] holds.
 */
enum class PriceNumber {
    ONE,
    TWO,
    THREE,
    FOUR
}
