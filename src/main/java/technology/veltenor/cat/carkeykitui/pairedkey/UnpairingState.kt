package technology.veltenor.cat.carkeykitui.pairedkey

/**
 * Progress of unpairing the digital car key from the phone.
 */
enum class UnpairingState {
    NotStarted,
    Running,
    Retry,
    Success,
    Failure,
}
