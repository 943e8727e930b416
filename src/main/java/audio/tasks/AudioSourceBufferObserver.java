/*
 * Observes a BufferProvider on behalf of one AudioSource and reacts only while that provider is
 * still the one held in the source's l field. A state change is logged, and when it differs from
 * the stored h it is stored and followed by a call to e. Errors are handed to the source's
 * callback on its executor.
 */
package audio.tasks;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.Observable;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;

import camera.AudioSourceReleaseTask;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class AudioSourceBufferObserver implements Observable.Observer {
    public final BufferProvider bufferProvider;
    public final AudioSource source;

    public AudioSourceBufferObserver(AudioSource audioSource, BufferProvider bufferProvider) {
        this.source = audioSource;
        this.bufferProvider = bufferProvider;
    }

    @Override // androidx.camera.core.impl.Observable.Observer
    public final void onError(Throwable th) {
        AudioSource audioSource = this.source;
        BufferProvider bufferProvider = this.bufferProvider;
        AudioSource.AudioSourceCallback audioSourceCallback;
        Executor executor;
        // The identity check drops events from a replaced provider, and if the executor or the
        // callback is not set, the error is dropped.
        if (audioSource.l == bufferProvider && (executor = audioSource.j) != null && (audioSourceCallback = audioSource.k) != null) {
            executor.execute(new AudioSourceReleaseTask(audioSourceCallback, th, 17));
        }
    }

    @Override // androidx.camera.core.impl.Observable.Observer
    public final void onNewData(Object obj) {
        // requireNonNull makes a null state throw a NullPointerException before any check.
        BufferProvider.State state = (BufferProvider.State) Objects.requireNonNull((BufferProvider.State) obj);
        AudioSource audioSource = this.source;
        if (audioSource.l == this.bufferProvider) {
            StringBuilder sb = new StringBuilder();
            sb.append("Receive BufferProvider state change: ");
            sb.append(audioSource.h);
            sb.append(" to ");
            sb.append(state);
            Logger.d("AudioSource", sb.toString());
            if (audioSource.h != state) {
                audioSource.h = state;
                audioSource.e();
            }
        }
    }
}
