package technology.veltenor.cat.core.helpers

import technology.veltenor.cat.ui.blocks.helpers.BlockDrawable

/**
 * Models a user interface status.
 */
sealed interface CatUIStatus {

    /**
     * @property message Some accompanying text for the status.
     * @property icon Some accompanying icon of the status.
     */
    val message: String
    /**
     * Both properties are shared by all six variants. Every variant defaults icon to null, so code
     * reading icon must handle its absence. The interface is sealed, so a when over a status can
     * cover Negative, Positive, Info, Notice, Disabled and Neutral with no else branch. Adding a
     * variant then turns each such when into a compile error until it handles the new case.
     */
    val icon: BlockDrawable?

    /**
     * Indicates that something has gone wrong, preventing a desired action.
     * @param message The message associated with the Negative state.
     * @param icon An optional icon graphic.
     */
    data class Negative(
        override val message: String,
        override val icon: BlockDrawable? = null
    ) : CatUIStatus

    /**
     * Indicates that something has gone to plan, i.e. the desired action worked fine.
     * @param message The message associated with the Positive state.
     * @param icon An optional icon graphic.
     */
    data class Positive(
        override val message: String,
        override val icon: BlockDrawable? = null
    ) : CatUIStatus

    /**
     * Indicates that something has happened, but no further action is required.
     * @param message The message associated with the Info state.
     * @param icon An optional icon graphic.
     */
    data class Info(
        override val message: String,
        override val icon: BlockDrawable? = null
    ) : CatUIStatus

    /**
     * Indicates that attention is required.
     * @param message The message associated with the Notice state.
     * @param icon An optional icon graphic.
     */
    data class Notice(
        override val message: String,
        override val icon: BlockDrawable? = null
    ) : CatUIStatus

    /**
     * For Blocks which support enabling and disabling, a Disabled state.
     * @param message The message associated with the Disabled state.
     * @param icon An optional icon graphic.
     */
    data class Disabled(
        override val message: String,
        override val icon: BlockDrawable? = null
    ) : CatUIStatus

    /**
     * A Neutral state.
     * @param message A message associated with the Neutral state.
     * @param icon An optional icon graphic.
     */
    data class Neutral(
        override val message: String,
        override val icon: BlockDrawable? = null
    ) : CatUIStatus
}
