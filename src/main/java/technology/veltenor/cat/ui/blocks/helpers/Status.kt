/*
 * Defines six status variants that each carry a message and an optional icon; since the interface
 * is sealed, a when over Status can cover every variant without an else branch.
 */
package technology.veltenor.cat.ui.blocks.helpers

sealed interface Status {
    val message: String
    /**
     * Null unless a caller supplies an icon, because each variant defaults it to null.
     */
    val icon: BlockDrawable?

    data class Info(
        override val message: String,
        override val icon: BlockDrawable? = null
    ) : Status

    data class Neutral(
        override val message: String,
        override val icon: BlockDrawable? = null
    ) : Status

    data class Notice(
        override val message: String,
        override val icon: BlockDrawable? = null
    ) : Status

    data class Negative(
        override val message: String,
        override val icon: BlockDrawable? = null
    ) : Status

    data class Positive(
        override val message: String,
        override val icon: BlockDrawable? = null
    ) : Status

    data class Disabled(
        override val message: String,
        override val icon: BlockDrawable? = null
    ) : Status
}
