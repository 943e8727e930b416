package audio.tasks;

import androidx.camera.video.internal.audio.AudioSource;

/**
 * Forwards value to the callback. Variant 0 reports a suspend-state change; any other variant
 * reports a silence-state change.
 */
public final class AudioSourceCallbackTask implements Runnable {
    public final AudioSource.AudioSourceCallback callback;
    public final int variant;
    public final boolean value;

    public AudioSourceCallbackTask(AudioSource.AudioSourceCallback audioSourceCallback, boolean z, int i) {
        this.variant = i;
        this.callback = audioSourceCallback;
        this.value = z;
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
