/*
 * Lists player lifecycle states, each with a numeric level that orders them by progress.
 */
package technology.veltenor.cat.videoplayer.model

sealed class PlayerState(val level: Int) {
    data object Idle : PlayerState(0)

    data class Error(val reason: Throwable?) : PlayerState(0)

    data object Preparing : PlayerState(1)

    data object Ready : PlayerState(2)

    data object Playing : PlayerState(3)

    data object Stopped : PlayerState(4)

    data object Ended : PlayerState(5)

    /**
     * Compares levels only, so Ready (2) is at least Preparing (1), and Error counts as equal to
     * Idle at 0.
     */
    fun isAtLeast(playerState: PlayerState): Boolean = level >= playerState.level
}
