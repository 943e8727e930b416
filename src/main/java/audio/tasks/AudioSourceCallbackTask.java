/*
 * Delivers one boolean to an AudioSourceCallback, wrapped as a Runnable: variant 0 reports a
 * suspend state change, and any other variant reports a silence state change.
 */
package audio.tasks;

import androidx.camera.video.internal.audio.AudioSource;

public final class AudioSourceCallbackTask implements Runnable {
    public final AudioSource.AudioSourceCallback callback;
    public final int variant;
    public final boolean value;

    public AudioSourceCallbackTask(AudioSource.AudioSourceCallback callback, boolean value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                this.callback.onSuspendStateChanged(this.value);
                return;
            default:
                this.callback.onSilenceStateChanged(this.value);
                return;
        }
    }
}
