package veltenor.charging.evrovex.kitten.elmerex.presentation.start

/** One line of the charging point's pricing as shown: what is charged for and its formatted price. */
data class Price(
    val formattedDisplay: String,
    val formattedValue: String,
)
