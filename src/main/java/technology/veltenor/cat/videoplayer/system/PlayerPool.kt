/*
 * Keeps a fixed number of players and hands one out per media URL, preferring a player that
 * already holds that URL. The players live in an insertion-ordered set used as a
 * least-recently-used list: the front is reused first and each acquired player moves to the end.
 * Every public operation must run on the main thread. By default each player is wrapped in
 * SinglePlaybackPlayer, which asks the pool to pause the other players before playing.
 */
package technology.veltenor.cat.videoplayer.system

import android.content.Context
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

class PlayerPool(
    poolSize: Int,
    private val context: Context,
    private val playerFactory: (Context, PlayerPool) -> Player,
) {

    data class PlayerParams(
        val startAutoPlay: Boolean = false,
        val playInLoop: Boolean = false,
        val playAudioTrack: Boolean = false,
    )

    init {
        /**
         * Declared before players, so this check runs before any player is created.
         */
        require(poolSize > 0) { "poolSize must be greater than 0" }
    }

    /**
     * Every player is built up front. Each one gets the pool itself, so a wrapper can call back
     * into it.
     */
    private val players: LinkedHashSet<Player> = LinkedHashSet<Player>().apply {
        repeat(poolSize) {
            val player = playerFactory(context, this@PlayerPool)
            add(player)
        }
    }

    fun acquire(mediaUrl: String, playerParams: PlayerParams): Player {
        assertMainThread()
        // A match compares the current item's URI string to mediaUrl exactly. A matched player is
        // returned unchanged, so the playerParams passed in are not applied to it.
        val player = players.firstOrNull { player ->
            player.currentMediaItem?.localConfiguration?.uri?.toString() == mediaUrl
        } ?: run {
            // With no match, the front player is reused and loaded with the new URL. Example with
            // two players [A, B]: url1 loads A and the order becomes [B, A]; url2 loads B and it
            // becomes [A, B]; url1 again reuses A without reloading.
            players.first().apply {
                updateMediaUrl(mediaUrl = mediaUrl, playerParams = playerParams)
            }
        }
        // Move the acquired player to the end so the least recently used one is reused first
        if (players.remove(player)) {
            players.add(player)
        }
        return player
    }

    internal fun pausePlayers(keepOngoingPlayer: Player? = null) {
        assertMainThread()
        players.forEach { player ->
            if (player != keepOngoingPlayer) {
                player.pause()
            }
        }
    }

    fun releaseAll() {
        assertMainThread()
        players.forEach { player ->
            player.release()
        }
    }

    private companion object {
        fun assertMainThread() {
            // Throws IllegalStateException when called from any other thread.
            check(Looper.getMainLooper().isCurrentThread) { "PlayerPool must be accessed from the main thread" }
        }
    }

    private fun Player.updateMediaUrl(
        mediaUrl: String,
        playerParams: PlayerParams,
    ) {
        setMediaItem(MediaItem.fromUri(mediaUrl))
        playWhenReady = playerParams.startAutoPlay
        repeatMode = if (playerParams.playInLoop)
            Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        // Volume is either full or muted.
        volume = if (playerParams.playAudioTrack) 1f else 0f
        prepare()
    }

    // Pauses the other players of the pool before starting playback
    class SinglePlaybackPlayer(
        private val player: Player,
        private val playerPool: PlayerPool,
    ) : ForwardingPlayer(player) {

        override fun play() {
            // This runs before super.play, so any pause it issues lands before playback starts on
            // this player.
            playerPool.pausePlayers(keepOngoingPlayer = player)
            super.play()
        }
    }
}

@Composable
fun rememberPlayerPool(
    poolSize: Int = 1,
    context: Context,
    playerFactory: (Context, PlayerPool) -> Player = remember {
        { context, playerPool ->
            PlayerPool.SinglePlaybackPlayer(
                player = ExoPlayer.Builder(context).build(),
                playerPool = playerPool,
            )
        }
    },
): PlayerPool = remember(poolSize, context, playerFactory) {
    // The pool is rebuilt whenever the size, context or factory changes.
    PlayerPool(poolSize = poolSize, context = context, playerFactory = playerFactory)
}
