/*
 * Runs one of three jobs chosen by taskId, reading its arguments from six untyped slots that each
 * branch casts to the types it needs. Task 0 measures the maximum intrinsic width of annotated
 * text inside a mutable snapshot, traced as a section, and then drops the width. Task 1 calls a
 * non-public CameraX node method by reflection. Any other id binds a camera preview and a barcode
 * image analysis to a lifecycle and logs a binding exception. Callers must fill the slots in the
 * order their task expects, or the casts throw ClassCastException.
 */
package app.compose.lambdas

import android.content.Context
import android.os.Trace
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import veltenor.charging.evrovex.barcode.camera.analyzer.BarcodeReaderAnalyzer
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import com.google.common.util.concurrent.ListenableFuture
import logmessages.LogMessageLambda

/**
 * What each slot means depends on taskId. Only third in task 0 may be null; every other cast is to
 * a non-null type.
 */
class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val taskId: Int
) : Runnable {
    /**
     * The casts to List, ListenableFuture and MutableState check only the raw type at run time, so
     * a wrong element type shows up later, at first use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (taskId) {
            0 -> {
                val style = first as TextStyle
                val direction = second as LayoutDirection
                val placeholders = third as List<AnnotatedString.Range<Placeholder>>?
                val text = fourth as AnnotatedString
                val density = fifth as Density
                val fontFamilyResolver = sixth as FontFamily.Resolver
                Trace.beginSection("BackgroundTextMeasurement")
                try {
                    // Measure inside an isolated mutable snapshot that is applied afterwards
                    val snapshot = Snapshot.takeMutableSnapshot()
                    // If measuring throws, the snapshot is disposed and the error rethrown, so
                    // apply is never reached.
                    try {
                        snapshot.enter {
                            // The computed width is the block's value but is not used.
                            MultiParagraphIntrinsics(
                                text,
                                resolveDefaults(style, direction),
                                placeholders ?: emptyList(),
                                density,
                                fontFamilyResolver
                            ).maxIntrinsicWidth
                        }
                    } catch (th: Throwable) {
                        snapshot.dispose()
                        throw th
                    }
                    // check() throws if apply fails, for example on a write that conflicts with
                    // another snapshot.
                    snapshot.apply().check()
                    snapshot.dispose()
                } finally {
                    // Ending the section in finally keeps the trace balanced even when measuring
                    // or applying throws.
                    Trace.endSection()
                }
            }
            // The parameter types given to getDeclaredMethod must match the declared signature
            // exactly, or NoSuchMethodException is thrown. Exceptions raised by the method itself
            // arrive wrapped in InvocationTargetException.
            1 -> {
                // The node's createAndSendSurfaceOutput is private to CameraX; it is called by
                // reflection under its declared name.
                DualSurfaceProcessorNode::class.java.getDeclaredMethod(
                    "createAndSendSurfaceOutput",
                    CameraInternal::class.java,
                    CameraInternal::class.java,
                    SurfaceEdge::class.java,
                    SurfaceEdge::class.java,
                    Map.Entry::class.java,
                ).apply { isAccessible = true }.invoke(
                    first as DualSurfaceProcessorNode,
                    second as CameraInternal,
                    third as CameraInternal,
                    fourth as SurfaceEdge,
                    fifth as SurfaceEdge,
                    sixth as Map.Entry<*, *>
                )
            }
            else -> {
                val future = first as ListenableFuture<ProcessCameraProvider>
                val owner = second as LifecycleOwner
                val selector = third as CameraSelector
                val state = fourth as MutableState<Preview>
                val analyzer = fifth as BarcodeReaderAnalyzer
                val context = sixth as Context
                // get() blocks the running thread until the provider future completes, and
                // rethrows a failure as ExecutionException.
                val provider: ProcessCameraProvider = future.get()
                val preview = state.value
                val analysis: ImageAnalysis = analyzer.buildAnalyzer(context)
                try {
                    // Unbinding first clears use cases bound earlier, so they are not combined
                    // with the new preview and analysis.
                    provider.unbindAll()
                    provider.bindToLifecycle(owner, selector, preview, analysis)
                } catch (e: Exception) {
                    // Tag is the provider's class name without package, outer class and "Kt" suffix
                    val name = provider.javaClass.name
                    // For a class name like a.b.CameraKt$run$1 this gives a.b.CameraKt, then
                    // CameraKt, so the tag becomes Camera. An empty result falls back to the full
                    // name.
                    val simpleName = name.substringBefore('$').substringAfterLast('.')
                    log(
                        if (simpleName.isNotEmpty()) simpleName.removeSuffix("Kt") else name,
                        ChargeSdkLogType.Kitten,
                        Level.Error,
                        e,
                        false,
                        LogMessageLambda(12)
                    )
                }
            }
        }
    }
}
