package technology.veltenor.cat.ui.blocks.models.data.dat25

/**
 * Labels and values of a card's information.
 */
sealed interface DAT15CardInformation {
    /** First label */
    val label1: String?

    /** Second label */
    val label2: String?

    /** First value */
    val value1: String?

    /** Second value */
    val value2: String?

    /**
     *  [value2] is optional in this configuration.
     */
    data class OptionalValue2(
        override val value1: String,
        override val label1: String? = null,
        override val value2: String? = null,
        override val label2: String? = null,
    ) : DAT15CardInformation

    /**
     * [value1] is optional in this configuration.
     */
    data class OptionalValue1(
        override val value2: String,
        override val label1: String? = null,
        override val value1: String? = null,
        override val label2: String? = null,
    ) : DAT15CardInformation
}
