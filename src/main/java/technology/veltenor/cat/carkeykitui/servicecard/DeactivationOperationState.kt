package technology.veltenor.cat.carkeykitui.servicecard

/**
 * Progress of deactivating the service card.
 */
enum class DeactivationOperationState {
    NotStarted,
    Running,
    Retry,
    Success,
    Succeeded,
    Failure,
    Failed,
}
