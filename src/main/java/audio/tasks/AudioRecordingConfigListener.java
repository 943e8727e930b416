/*
 * Watches recording configuration changes from AudioManager. It finds the configuration whose
 * client session id matches the session id of the wrapped stream's a field, and passes that
 * configuration's client silenced flag to the stream's c method.
 */
package audio.tasks;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import androidx.camera.video.internal.audio.AudioStreamImpl;
import androidx.camera.video.internal.compat.Api24Impl;
import androidx.camera.video.internal.compat.Api29Impl;

import java.util.List;

public final class AudioRecordingConfigListener extends AudioManager.AudioRecordingCallback {
    public final AudioStreamImpl stream;

    public AudioRecordingConfigListener(AudioStreamImpl audioStreamImpl) {
        this.stream = audioStreamImpl;
    }

    @Override // android.media.AudioManager.AudioRecordingCallback
    public final void onRecordingConfigChanged(List<AudioRecordingConfiguration> list) {
        // Only the first matching configuration is forwarded, because the loop returns after it;
        // with no match, or an empty list, nothing is called.
        for (AudioRecordingConfiguration audioRecordingConfiguration : list) {
            if (Api24Impl.getClientAudioSessionId(audioRecordingConfiguration) == this.stream.a.getAudioSessionId()) {
                this.stream.c(Api29Impl.isClientSilenced(audioRecordingConfiguration));
                return;
            }
        }
    }
}
