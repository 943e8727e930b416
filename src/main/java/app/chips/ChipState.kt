package app.chips

/**
 * The chip preview's toggles that app.bottomsheet2.StateUpdater (kinds 27, 28 and the last branch)
 * replaces one at a time through copy.
 */
data class ChipState(
    val loading: Boolean,
    val selected: Boolean,
    val enabled: Boolean,
)
