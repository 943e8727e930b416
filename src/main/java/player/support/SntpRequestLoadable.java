/*
 * Runs SntpClient.a() at most once across loads. If SntpClient.c is already set it returns;
 * otherwise it stores the elapsed realtime, the returned offset and c together under the b lock.
 * The outer a_5 lock serializes concurrent loads. If a() throws, c stays false, so a later load
 * tries again.
 */
package player.support;

import android.os.SystemClock;

import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.util.SntpClient;

import java.io.IOException;

public final class SntpRequestLoadable implements Loader.Loadable {
    @Override // androidx.media3.exoplayer.upstream.Loader.Loadable
    public final void cancelLoad() {
    }

    @Override // androidx.media3.exoplayer.upstream.Loader.Loadable
    public final void load() throws IOException {
        synchronized (SntpClient.a_5) {
            Object obj = SntpClient.b;
            synchronized (obj) {
                if (SntpClient.c) {
                    return;
                }
            }
            long offset = SntpClient.a();
            synchronized (obj) {
                SntpClient.h = SystemClock.elapsedRealtime();
                SntpClient.d = offset;
                SntpClient.c = true;
            }
        }
    }
}
