/*
 * Runs one of two actions on an AudioSource: variant 0 acts on the source's state g, and any other
 * variant calls start with the source's current r flag.
 */
package audio.tasks;

import androidx.camera.core.Logger;
import androidx.camera.video.internal.audio.AudioSource;

import util.GarageRoleFunctionAdapter;

public final class AudioSourceStartStopTask implements Runnable {
    public final AudioSource source;
    public final int variant;

    public AudioSourceStartStopTask(AudioSource audioSource, int i) {
        this.variant = i;
        this.source = audioSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                AudioSource audioSource = this.source;
                int i = audioSource.g;
                int q = GarageRoleFunctionAdapter.ordinal(i);
                // Ordinal 1 calls c(1) and then e; ordinal 2 only logs a warning that stop is a
                // no-op after release; every other ordinal returns with no effect.
                if (q != 1) {
                    if (q != 2) {
                        return;
                    }
                    Logger.w("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                    return;
                } else {
                    audioSource.c(1);
                    audioSource.e();
                    return;
                }
            default:
                AudioSource audioSource2 = this.source;
                audioSource2.start(audioSource2.r);
                return;
        }
    }
}
