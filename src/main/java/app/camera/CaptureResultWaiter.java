/*
 * Turns camera capture callbacks into a ListenableFuture that resolves with null the first time
 * any of the five overridden callbacks fires, whether the capture completed, failed, was aborted,
 * finished its sequence or merely started. Each callback funnels into complete(), which resolves
 * through the stored completer and then drops it, so later callbacks do nothing.
 */
package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import app.async.ListenerAdapter;

public final class CaptureResultWaiter extends CameraCaptureSession.CaptureCallback {

    public final ListenableFuture future;
    /**
     * Null until assigned and again after complete(); while it is null, callbacks have no effect.
     */
    public CallbackToFutureAdapter.Completer completer;

    public CaptureResultWaiter() {
        this.future = CallbackToFutureAdapter.getFuture(new ListenerAdapter(this, 2));
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        complete();
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        complete();
    }

    @Override
    public final void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        complete();
    }

    @Override
    public final void onCaptureSequenceCompleted(CameraCaptureSession session, int sequenceId, long frameNumber) {
        complete();
    }

    @Override
    public final void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        complete();
    }

    public final void complete() {
        CallbackToFutureAdapter.Completer completer = this.completer;
        if (completer != null) {
            completer.set(null);
            // Clearing the reference means the future is completed at most once per waiter.
            this.completer = null;
        }
    }
}
