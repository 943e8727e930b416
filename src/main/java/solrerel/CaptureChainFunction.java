/*
 * Packs four unrelated CameraX asynchronous continuation steps into one AsyncFunction, picked by
 * variant; target and argument hold the objects each step needs and are cast on every apply.
 * Variant 0 asks the stream-sharing surface processor for a snapshot, 1 closes a session and a
 * surface and then returns the session's release future, and 2 bounds a screen-flash future with a
 * three-second timeout. Any other value checks the surfaces gathered for opening a capture
 * session.
 */
package solrerel;

import androidx.camera.camera2.internal.h_2;
import androidx.camera.camera2.internal.p_2;
import androidx.camera.core.Logger;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImmediateSurface;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.streamsharing.StreamSharing;
import androidx.camera.core.streamsharing.VirtualCameraControl;

import com.google.common.util.concurrent.ListenableFuture;

import streamcontrol.CursorMetadataConsumer;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import capturecontrol.ScreenFlashTarget;

public final class CaptureChainFunction implements AsyncFunction {
    public final Object target;
    public final Object argument;
    public final int variant;

    public CaptureChainFunction(Object target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        switch (this.variant) {
            case 0:
                VirtualCameraControl virtualCameraControl = (VirtualCameraControl) this.target;
                List list = (List) this.argument;
                Void ignored = (Void) obj;
                CursorMetadataConsumer sharingControl = virtualCameraControl.b;
                // JPEG quality and rotation are read only from the first CaptureConfig, with
                // defaults 100 and 0; an empty list throws IndexOutOfBoundsException here.
                int intValue = ((Integer) ((CaptureConfig) list.get(0)).getImplementationOptions()
                        .retrieveOption(CaptureConfig.OPTION_JPEG_QUALITY, Integer.valueOf(100))).intValue();
                int intValue2 = ((Integer) ((CaptureConfig) list.get(0)).getImplementationOptions()
                        .retrieveOption(CaptureConfig.OPTION_ROTATION, 0)).intValue();
                Objects.requireNonNull(sharingControl);
                SurfaceProcessorNode surfaceProcessorNode = ((StreamSharing) sharingControl.streamSharing).x;
                // A null processor node gives a failed future instead of an exception, so the
                // caller sees the failure through the chained future.
                return surfaceProcessorNode != null ? surfaceProcessorNode.getSurfaceProcessor().snapshot(intValue, intValue2) : Futures.immediateFailedFuture(new Exception("Failed to take picture: pipeline is not ready."));
            case 1:
                h_2 session = (h_2) this.target;
                ImmediateSurface immediateSurface = (ImmediateSurface) this.argument;
                Void unused = (Void) obj;
                // Session and surface are closed first; the chain then completes when the
                // session's release future does.
                session.close();
                immediateSurface.close();
                return session.release();
            case 2:
                ScreenFlashTarget screenFlashTarget = (ScreenFlashTarget) this.target;
                ListenableFuture listenableFuture = (ListenableFuture) this.argument;
                screenFlashTarget.getClass();
                // TimeUnit turns 3 seconds into 3000 ms, and the scheduler from screenFlashTarget
                // drives the timeout.
                return Futures.makeTimeoutFuture(TimeUnit.SECONDS.toMillis(3), screenFlashTarget.scheduler, null, true, listenableFuture);
            default:
                p_2 captureSession = (p_2) this.target;
                List deferrableSurfaces = (List) this.argument;
                List surfaces = (List) obj;
                captureSession.getClass();
                Logger.d("SyncCaptureSessionBase", "[" + captureSession + "] getSurface done with results: " + surfaces);
                // Check order matters: an empty list fails first, then a list with no nulls
                // succeeds unchanged. For example, results [s0, null] fail with a
                // SurfaceClosedException for deferrableSurfaces.get(1), so both lists must share
                // indexing.
                if (surfaces.isEmpty()) {
                    return Futures.immediateFailedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"));
                } else if (!surfaces.contains(null)) {
                    return Futures.immediateFuture(surfaces);
                } else {
                    // A null entry means the matching deferrable surface was already closed.
                    return Futures.immediateFailedFuture(new DeferrableSurface.SurfaceClosedException("Surface closed",
                            (DeferrableSurface) deferrableSurfaces.get(surfaces.indexOf(null))));
                }
        }
    }
}
