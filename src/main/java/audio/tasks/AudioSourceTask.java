/*
 * Runs one of two state-guarded updates on an AudioSource, using the value
 * GarageRoleFunctionAdapter.ordinal gives for the source's g field. Ordinal 2 throws an
 * AssertionError in both variants.
 */
package audio.tasks;

import androidx.camera.video.internal.audio.AudioSource;

import util.GarageRoleFunctionAdapter;

public final class AudioSourceTask implements Runnable {
    public final boolean enabled;
    public final AudioSource source;
    public final int variant;

    public AudioSourceTask(AudioSource audioSource, boolean z, int i) {
        this.variant = i;
        this.source = audioSource;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                AudioSource audioSource = this.source;
                int i = audioSource.g;
                int q = GarageRoleFunctionAdapter.ordinal(i);
                if (q != 0 && q != 1) {
                    if (q != 2) {
                        return;
                    }
                    throw new AssertionError("AudioSource is released");
                }
                // Variant 0 stores enabled into r only when it differs. It calls a only when the
                // raw g value, not its ordinal, equals 2, and an unchanged flag does nothing.
                boolean z = this.enabled;
                if (audioSource.r != z) {
                    audioSource.r = z;
                    if (i == 2) {
                        audioSource.a();
                        return;
                    }
                    return;
                }
                return;
            default:
                AudioSource audioSource2 = this.source;
                int i2 = audioSource2.g;
                int q2 = GarageRoleFunctionAdapter.ordinal(i2);
                // Variant 1 proceeds only at ordinal 0: it resets b to null and c to false, calls
                // c(2), applies mute with the enabled flag, and then calls e; ordinal 1 and other
                // values return.
                if (q2 != 0) {
                    if (q2 != 2) {
                        return;
                    }
                    throw new AssertionError("AudioSource is released");
                }
                audioSource2.b.set(null);
                audioSource2.c.set(false);
                audioSource2.c(2);
                audioSource2.mute(this.enabled);
                audioSource2.e();
                return;
        }
    }
}
