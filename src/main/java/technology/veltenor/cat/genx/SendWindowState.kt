package technology.veltenor.cat.genx

/**
 * State of a transport's send window: full, or with capacity for more messages.
 */
enum class SendWindowState {
    FULL,
    CAPACITY_AVAILABLE,
}
