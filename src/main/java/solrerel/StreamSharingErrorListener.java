/*
 * Handles a session error on a StreamSharing use case by rebuilding its session config from the
 * camera ids, use-case config and stream specs captured at construction. It then resets the shared
 * stream and each child use case. When the use case is no longer bound to a camera, the error is
 * ignored.
 */
package solrerel;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.streamsharing.StreamSharing;

import java.util.Iterator;
import java.util.Set;

public final class StreamSharingErrorListener implements SessionConfig.ErrorListener {
    public final String cameraId;
    public final String secondaryCameraId;
    public final UseCaseConfig useCaseConfig;
    public final StreamSpec primaryStreamSpec;
    public final StreamSpec secondaryStreamSpec;
    public final StreamSharing streamSharing;

    public StreamSharingErrorListener(StreamSharing streamSharing,
                                      String cameraId, String secondaryCameraId, UseCaseConfig useCaseConfig,
                                      StreamSpec primaryStreamSpec,
                                      StreamSpec secondaryStreamSpec) {
        this.streamSharing = streamSharing;
        this.cameraId = cameraId;
        this.secondaryCameraId = secondaryCameraId;
        this.useCaseConfig = useCaseConfig;
        this.primaryStreamSpec = primaryStreamSpec;
        this.secondaryStreamSpec = secondaryStreamSpec;
    }

    @Override
    public final void onError(SessionConfig sessionConfig,
                              SessionConfig.SessionError sessionError) {
        StreamSharing streamSharing = this.streamSharing;
        CameraInternal camera = streamSharing.getCamera();
        // Rebuild the pipeline only while still bound to a camera, then reset every child use case.
        if (camera != null) {
            // a() runs before b() builds the config passed to updateSessionConfig; the captured
            // ids and specs are reused unchanged on every error.
            streamSharing.a();
            streamSharing.updateSessionConfig(streamSharing.b(this.cameraId, this.secondaryCameraId,
                    this.useCaseConfig, this.primaryStreamSpec, this.secondaryStreamSpec));
            streamSharing.notifyReset();
            ChildUseCaseHost childHost = streamSharing.t;
            childHost.getClass();
            // Child resets must happen on the main thread; checkMainThread throws otherwise, so
            // onError is expected to be called there.
            Threads.checkMainThread();
            // The child set held in d is cast to Set<UseCase>, and each element gets
            // onUseCaseReset in iteration order.
            Iterator it = ((Set<UseCase>) childHost.d).iterator();
            while (it.hasNext()) {
                childHost.onUseCaseReset(
                        (UseCase) it.next());
            }
        }
    }
}
