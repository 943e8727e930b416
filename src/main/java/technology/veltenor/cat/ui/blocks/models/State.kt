package technology.veltenor.cat.ui.blocks.models

import technology.veltenor.cat.ui.blocks.helpers.Status

/**
 * State of a current status block.
 */
sealed interface State {
    /**
     * Each subtype fixes the fields it does not own to null, so at most one of currentStatus and
     * processing is non-null; off is separate and defaults to false.
     */
    val currentStatus: Status?
    val processing: String?
    val off: Boolean

    /**
     * Off, no status or processing message will be shown.
     */
    data class Off(override val off: Boolean = false) : State {
        override val currentStatus: Status? = null
        override val processing: String? = null
    }

    /**
     * Shows a processing message.
     */
    data class Processing(override val processing: String? = null, override val off: Boolean = false) : State {
        override val currentStatus: Status? = null
    }

    /**
     * Shows a current status.
     */
    data class CurrentStatus(override val currentStatus: Status? = null, override val off: Boolean = false) : State {
        override val processing: String? = null
    }
}
