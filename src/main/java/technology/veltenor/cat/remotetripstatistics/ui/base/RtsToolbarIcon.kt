package technology.veltenor.cat.remotetripstatistics.ui.base

/**
 * The action icons the trip statistics toolbar can show.
 */
enum class RtsToolbarIcon {
    INFO,
    EXPORT,
}
