/*
 * Records one snapshot of playback state: a wall-clock time with the content position, rate, and
 * paused, muted and linear-ad flags.
 */
package app.media

import java.util.Date

data class PlaybackLog(
    val time: Date,
    val contentTime: Double,
    val playbackRate: Double,
    val paused: Boolean,
    val muted: Boolean,
    val linearAd: Boolean,
) {

    override fun toString(): String =
        "Log(time=$time, contentTime=$contentTime, playbackRate=$playbackRate, paused=$paused, muted=$muted, linearAd=$linearAd)"
}
