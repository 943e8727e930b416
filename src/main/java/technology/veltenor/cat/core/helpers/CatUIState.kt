/*
 * Describes a UI state as one of three variants that all carry an off flag. Each variant fills
 * only its own field and reports null for the other one.
 */
package technology.veltenor.cat.core.helpers

sealed interface CatUIState {

    val currentStatus: CatUIStatus?
    val off: Boolean
    /**
     * In every variant, at most one of currentStatus and processing is non-null.
     */
    val processing: String?

    data class CurrentStatus(
        override val currentStatus: CatUIStatus? = null,
        override val off: Boolean = false
    ) : CatUIState {
        override val processing: String?
            get() = null
    }

    data class Processing(
        override val processing: String? = null,
        override val off: Boolean = false
    ) : CatUIState {
        override val currentStatus: CatUIStatus?
            get() = null
    }

    data class Off(override val off: Boolean = false) : CatUIState {
        override val currentStatus: CatUIStatus?
            get() = null

        override val processing: String?
            get() = null
    }
}
