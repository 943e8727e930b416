/*
 * Runs one lifecycle step on a BufferedAudioStream, chosen by variant: 0 stops the stream's g, 1
 * starts it, 2 releases it, and any other value calls b directly.
 */
package audio.tasks;

import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;

public final class BufferedAudioStreamTask implements Runnable {
    public final BufferedAudioStream stream;
    public final int variant;

    public BufferedAudioStreamTask(BufferedAudioStream bufferedAudioStream, int i) {
        this.variant = i;
        this.stream = bufferedAudioStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                BufferedAudioStream bufferedAudioStream = this.stream;
                // k is cleared before g stops, and f and c are reset together inside the lock on
                // e.
                bufferedAudioStream.k.set(false);
                bufferedAudioStream.g.stop();
                synchronized (bufferedAudioStream.e) {
                    bufferedAudioStream.f = null;
                    bufferedAudioStream.c.clear();
                }
                return;
            case 1:
                BufferedAudioStream bufferedAudioStream2 = this.stream;
                try {
                    bufferedAudioStream2.g.start();
                    // getAndSet makes b run only when k changes from false to true, so a second
                    // start while k is already true does not call b again; a start failure is
                    // rethrown as an unchecked RuntimeException.
                    if (!bufferedAudioStream2.k.getAndSet(true)) {
                        bufferedAudioStream2.b();
                    }
                    return;
                } catch (AudioStream.AudioStreamException e) {
                    throw new RuntimeException(e);
                }
            case 2:
                BufferedAudioStream bufferedAudioStream3 = this.stream;
                // The same reset as variant 0, except that g is released instead of stopped.
                bufferedAudioStream3.k.set(false);
                bufferedAudioStream3.g.release();
                synchronized (bufferedAudioStream3.e) {
                    bufferedAudioStream3.f = null;
                    bufferedAudioStream3.c.clear();
                }
                return;
            default:
                this.stream.b();
                return;
        }
    }
}
