package technology.veltenor.cat.carkeykitui.entry

/**
 * Progress of the entry screen's status refresh.
 */
internal enum class RefreshStatus {
    NotLoading,
    Loading,
    Succeeded,
    Failed,
}
