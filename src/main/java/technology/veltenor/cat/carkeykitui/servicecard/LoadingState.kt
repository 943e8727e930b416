package technology.veltenor.cat.carkeykitui.servicecard

/**
 * Progress of refreshing the service card status.
 */
enum class LoadingState {
    NotLoading,
    Loading,
    Succeeded,
    Failed,
}
