package technology.veltenor.cat.carkeykitui.entry

/**
 * State of the action items on the car key entry screen.
 */
data class EntryActionItemsStatus(
    val evreZaActionItemStatus: EvreZaActionItemStatus,
    val evreZaActionItemsEnabled: Boolean,
) {
    /** State of the digital car key item. */
    enum class EvreZaActionItemStatus {
        ToBeSetUp,
        PairedPhoneIsLocal,
        PairedPhoneIsOtherPhone,
        Deactivated,
    }
}
