/*
 * Wraps one deferred callback as a Runnable so it can be posted to an executor or handler. The
 * constructor captures a target object, an int and a second object, and run() casts them according
 * to mode and makes one call. The modes cover camera device and capture-session callbacks, an
 * exposure-compensation request, location status transports, DRM session events, a future-ordering
 * step, activity-result dispatch, a profile diagnostics result and a listener-set event broadcast.
 * Nothing is checked at construction, so a mode paired with the wrong object types fails with
 * ClassCastException only when run() executes.
 */
package app.startup;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.util.Pair;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.ExposureControl;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.profileinstaller.DeviceProfileWriter;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.s2_2;
import com.google.common.util.concurrent.t0_2;

import app.dispatch4.DrmEventForwarder;

import formatting.MessageFormatter;
import camera.TextSelectionMenuLambda;

import device.StateCallbackWrapper;

import location.StatusListenerTransport;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public final class CallbackRunnable implements Runnable {

    /**
     * The object whose callback is run.
     */
    public final Object value;

    /**
     * Selects the callback that is run.
     */
    public final int mode;

    /**
     * The int argument passed to the callback.
     */
    public final int code;

    /**
     * The object argument passed to the callback.
     */
    public final Object secondary;

    /**
     * A constructor that stores the information.
     *
     * @param value The object whose callback is run.
     * @param code The int argument passed to the callback.
     * @param secondary The object argument passed to the callback.
     * @param mode Selects the callback that is run.
     */
    public CallbackRunnable(
        final Object value,
        final int code,
        final Object secondary,
        final int mode
    ) {
        this.mode = mode;
        this.value = value;
        this.code = code;
        this.secondary = secondary;
    }

    /**
     * Stores the same four fields as the constructor above; only the positions of secondary and
     * code differ, so a call with (Object, Object, int, int) resolves here.
     */
    public CallbackRunnable(
        final Object value,
        final Object secondary,
        final int code,
        final int mode
    ) {
        this.mode = mode;
        this.value = value;
        this.secondary = secondary;
        this.code = code;
    }

    /**
     * Runs the callback selected by the mode.
     */
    @Override
    public void run() {
        // Each case reads value and secondary as the types it expects, and any mode outside 0 to
        // 13 falls through to the listener-set broadcast in default.
        switch (this.mode) {
            case 13:
                ((StateCallbackWrapper) this.value).callback.onError(((CameraDevice) secondary), code);
                break;
            case 12:
                ((androidx.camera.camera2.internal.compat.a_2) this.value).a.onCaptureSequenceAborted(((CameraCaptureSession) secondary), code);
                break;
            case 11:
                ExposureControl exposureControl = (ExposureControl) value;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) secondary;
                int targetAeCompensationIndex = code;
                Camera2CameraControlImpl camera2CameraControlImpl = exposureControl.mCameraControl;
                // When the exposure control is inactive, a field of its state is reset to 0 under
                // that state's lock, and the completer fails with an error instead of a request
                // being started.
                if (!exposureControl.mIsActive) {
                    androidx.constraintlayout.core.motion.utils.g_2 exposureState = exposureControl.b;
                    synchronized (exposureState.e) {
                        exposureState.d = 0;
                    }
                    MessageFormatter.completeWithError("Camera is not active.", completer);
                    break;
                }
                // Stop current submitted request.
                exposureControl.clearRunningTask();
                // Both checks throw IllegalStateException if a running completer or capture-result
                // listener is still set after clearRunningTask, so a new compensation request
                // cannot start while an old one is recorded.
                Preconditions.checkState(exposureControl.mRunningCompleter == null, "mRunningCompleter should be null when starting set a new exposure compensation value");
                Preconditions.checkState(exposureControl.mRunningCaptureResultListener == null, "mRunningCaptureResultListener should be null when starting set a new exposure compensation value");
                // The new listener captures the target index and the completer. It is stored on
                // the control together with the completer and registered with the camera control,
                // and only then is the session config updated synchronously.
                TextSelectionMenuLambda textSelectionMenuLambda = new TextSelectionMenuLambda(targetAeCompensationIndex, completer);
                exposureControl.mRunningCaptureResultListener = textSelectionMenuLambda;
                exposureControl.mRunningCompleter = completer;
                camera2CameraControlImpl.addCaptureResultListener(textSelectionMenuLambda);
                camera2CameraControlImpl.updateSessionConfigSynchronous();
                break;
            case 10:
                ((CameraCaptureCallback) this.value).onCaptureCompleted(code, ((CameraCaptureResult) secondary));
                break;
            case 9:
                ((CameraCaptureCallback) this.value).onCaptureFailed(code, ((CameraCaptureFailure) secondary));
                break;
            case 8:
                androidx.core.location.c_2 firstFixTransport = (androidx.core.location.c_2) this.value;
                Executor executor = (Executor) secondary;
                int status = code;
                // The first-fix callback runs only when the transport's b field is the same
                // instance as the captured Executor, an identity comparison; otherwise the run
                // does nothing.
                if (firstFixTransport.b == executor) {
                    firstFixTransport.a.onFirstFix(status);
                }
                break;
            case 7:
                StatusListenerTransport statusTransport = (StatusListenerTransport) this.value;
                Executor executor_ = (Executor) secondary;
                int status_ = code;
                // This is the same identity check as case 8: if the transport's executor was
                // replaced after this runnable was created, the status change is dropped.
                if (statusTransport.executor == executor_) {
                    statusTransport.listener.onStatusChanged(status_);
                }
                break;
            case 6:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.value;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) secondary;
                int drmState = code;
                // The dispatcher supplies the window index and media period id, and code carries
                // the DRM state passed as the last argument.
                drmSessionEventListener.onDrmSessionAcquired(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, drmState);
                break;
            case 5:
                DrmEventForwarder forwarder = (DrmEventForwarder) this.value;
                Pair pair = (Pair) secondary;
                int acquiredState = code;
                // pair.first is unboxed to the int window index, so a null first element throws
                // NullPointerException here.
                forwarder.owner.eventListener.onDrmSessionAcquired(((Integer) pair.first), (MediaSource.MediaPeriodId) pair.second, acquiredState);
                break;
            case 4:
                s2_2 futureState = (s2_2) this.value;
                ImmutableList immutableList = (ImmutableList) secondary;
                int futureIndex = code;
                // The future at slot code is taken out of the state's array and the slot is
                // cleared, so a second run for the same slot fails at requireNonNull with
                // NullPointerException.
                ListenableFuture[] listenableFutureArr = futureState.d;
                ListenableFuture listenableFuture = listenableFutureArr[futureIndex];
                Objects.requireNonNull(listenableFuture);
                listenableFutureArr[futureIndex] = null;
                // Starting from the state's stored index, setFuture is tried on each list entry in
                // turn. The first entry that accepts receives the future, a() is called on the
                // state, and the stored index moves past that entry. If every remaining entry
                // refuses, the stored index becomes the list size. Example: with stored index 1,
                // if entry 1 refuses and entry 2 accepts, the stored index becomes 3.
                int index = futureState.e;
                while (true) {
                    if (index < immutableList.size()) {
                        AbstractFuture abstractFuture = (AbstractFuture) immutableList.get(index);
                        if (abstractFuture.setFuture(listenableFuture)) {
                            futureState.a();
                            futureState.e = index + 1;
                            return;
                        } else {
                            index++;
                        }
                    } else {
                        futureState.e = immutableList.size();
                        return;
                    }
                }
            case 3:
                ((t0_2) this.value).n(code, ((ListenableFuture) secondary));
                break;
            case 1:
                ((ComponentActivity$activityResultRegistry$1) this.value).dispatchResult(code, ((ActivityResultContract.SynchronousResult) secondary).getValue());
                break;
            case 2:
                // An IntentSender failure is reported as a cancelled result: RESULT_CANCELED plus
                // an Intent with the intent-sender request action that carries the exception as an
                // extra.
                ActivityResultRegistry activityResultRegistryOwns_ = (ComponentActivity$activityResultRegistry$1) this.value;
                int requestCode = code;
                IntentSender.SendIntentException intentSender = (IntentSender.SendIntentException) secondary;
                activityResultRegistryOwns_.dispatchResult(requestCode,
                        Activity.RESULT_CANCELED,
                        new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                                .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", intentSender));
                break;
            case 0:
                ((DeviceProfileWriter) this.value).mDiagnostics.onResultReceived(code, secondary);
                break;
            default:
                CopyOnWriteArraySet<androidx.media3.common.util.c_2> listeners = (CopyOnWriteArraySet<androidx.media3.common.util.c_2>) this.value;
                int eventFlag = code;
                ListenerSet.Event event = (ListenerSet.Event) secondary;
                // The CopyOnWriteArraySet iterator walks a snapshot, so holders added or removed
                // during event.invoke do not change this loop. Holders whose d field is true are
                // skipped. For each of the others, a code other than -1 is passed to b.add, c is
                // set to true, and the event is invoked with its a field. A code of -1 still
                // invokes the event but adds nothing.
                for (androidx.media3.common.util.c_2 listenerHolder : listeners) {
                    if (!listenerHolder.d) {
                        if (eventFlag != -1) {
                            listenerHolder.b.add(eventFlag);
                        }
                        listenerHolder.c = true;
                        event.invoke(listenerHolder.a);
                    }
                }
                break;
        }
    }
}
