/*
 * Chains the pre-capture and post-capture phases of the CameraCapturePipeline held in
 * pipelineFuture, picking the phase by step.
 */
package solrerel;

import androidx.camera.core.imagecapture.CameraCapturePipeline;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class CapturePipelineFunction implements AsyncFunction {
    public final int step;
    public final ListenableFuture pipelineFuture;

    public CapturePipelineFunction(int step,
                                   ListenableFuture pipelineFuture) {
        this.step = step;
        this.pipelineFuture = pipelineFuture;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws InterruptedException,
            ExecutionException {
        // 0 runs the pre-capture step, any other value the post-capture step.
        switch (this.step) {
            case 0:
                CameraCapturePipeline cameraCapturePipeline = (CameraCapturePipeline) obj;
                // get() blocks until pipelineFuture completes and rethrows its failure as
                // ExecutionException, so this step should run only once that future is done.
                return ((CameraCapturePipeline) this.pipelineFuture.get()).invokePreCapture();
            default:
                Void ignored = (Void) obj;
                // Post-capture reads the same pipelineFuture, so both steps act on one pipeline
                // instance.
                return ((CameraCapturePipeline) this.pipelineFuture.get()).invokePostCapture();
        }
    }
}
