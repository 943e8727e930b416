/*
 * Runs the suspend transform it is handed against the wrapper, either once at full progress or
 * repeatedly while an Animatable moves from 0 to 1. The job and flag references are shared with
 * the effect that creates this object, and that effect cancels whatever jobs are stored in them.
 */
package app.chart

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelWrapperState
import com.patrykandpatrick.vico.core.common.ValueWrapper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChartModelTransformer(
    private val animationSpec: AnimationSpec<Float>?,
    private val animate: Boolean,
    private val wrapperState: CartesianChartModelWrapperState,
    private val animateInitial: Boolean,
    private val hasAnimated: Ref.BooleanRef,
    private val animationJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val updateJob: Ref.ObjectRef<Job?>,
    private val isFirstModel: Ref.BooleanRef,
    private val pendingJob: Ref.ObjectRef<Job?>,
    private val wrapper: ValueWrapper,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // The argument must be a suspend (Any, Float) -> Unit. The cast is unchecked, so a wrong
        // type fails only when transform is called.
        @Suppress("UNCHECKED_CAST")
        val transform = arg as suspend (Any, Float) -> Unit

        // On the animated path, progress runs from 0 to 1. A frame launches a new transform only
        // when the previous one has finished, and the final frame replaces any running one, so
        // updateJob always holds the single active job.
        if (animationSpec != null && !animate && (wrapperState.value.model != null || animateInitial)) {
            // Set before launching, so the flag is true as soon as the animated path is chosen.
            hasAnimated.element = true
            animationJob.element =
                scope.launch {
                    Animatable(0f).animateTo(1f, animationSpec) {
                        if (value == 1f) {
                            updateJob.element?.cancel()
                            updateJob.element = scope.launch { transform(wrapper, value) }
                        } else if (updateJob.element?.isActive != true) {
                            updateJob.element = scope.launch { transform(wrapper, value) }
                        }
                    }
                }
        } else {
            // This path runs when there is no spec, when animate is true, or when there is no
            // model yet and animateInitial is false. The transform then runs once with progress
            // 1f.
            updateJob.element =
                scope.launch {
                    transform(wrapper, 1f)
                }
        }
    }
}
