/*
 * Sends player events and its own Runnable calls to the debug text helper. Play-when-ready
 * changes, playback state changes, position discontinuities and run() all call updateAndPost, so
 * one object can serve both as a listener and as a Runnable.
 */
package player.support;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.util.DebugTextViewHelper;

public final class DebugViewUpdater implements Player.Listener, Runnable {
    public final DebugTextViewHelper helper;

    public DebugViewUpdater(DebugTextViewHelper debugTextViewHelper) {
        this.helper = debugTextViewHelper;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        this.helper.updateAndPost();
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int playbackState) {
        this.helper.updateAndPost();
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.helper.updateAndPost();
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.helper.updateAndPost();
    }
}
