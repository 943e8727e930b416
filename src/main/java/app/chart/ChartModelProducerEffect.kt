/*
 * Connects a chart model producer to a Compose disposable effect. Each call creates fresh job
 * references and flags, shares them with a ChartModelTransformer, and launches a coroutine in the
 * stored scope that passes the transformer to modelProducer.a. When that call returns non-null,
 * the coroutine cancels the running jobs, resets the flags, calls ranges.a() and clears the
 * wrapper's model. Disposing the effect cancels the same three jobs.
 */
package app.chart

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelWrapperState
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.MutableCartesianChartRanges
import com.patrykandpatrick.vico.core.common.ValueWrapper
import com.patrykandpatrick.vico.core.common.data.MutableExtraStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChartModelProducerEffect(
    private val scope: CoroutineScope,
    private val animationSpec: AnimationSpec<Float>?,
    private val animate: Boolean,
    private val wrapperState: CartesianChartModelWrapperState,
    private val animateInitial: Boolean,
    private val wrapper: ValueWrapper,
    private val modelProducer: CartesianChartModelProducer,
    private val extraStore: MutableExtraStore,
    private val ranges: MutableCartesianChartRanges,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): DisposableEffectResult {
        // The receiver must be a DisposableEffectScope, or the cast throws. This local name hides
        // the scope field, which is why the launch below is qualified.
        val scope = receiver as DisposableEffectScope
        // These are created on each invocation, so each effect run has its own jobs and flags,
        // which the transformer fills and the cleanup here reads.
        val animationJob = Ref.ObjectRef<Job?>()
        val pendingJob = Ref.ObjectRef<Job?>()
        val updateJob = Ref.ObjectRef<Job?>()
        val hasAnimated = Ref.BooleanRef()
        val isFirstModel = Ref.BooleanRef()

        val transformer = ChartModelTransformer(
            animationSpec,
            animate,
            wrapperState,
            animateInitial,
            hasAnimated,
            animationJob,
            this@ChartModelProducerEffect.scope,
            updateJob,
            isFirstModel,
            pendingJob,
            wrapper,
        )

        this@ChartModelProducerEffect.scope.launch {
            val registration = modelProducer.a(
                wrapper,
                transformer,
                null,
                transformer,
                extraStore,
            )
            // A null result leaves the jobs, the flags and the current model as they are.
            if (registration == null) return@launch

            updateJob.element?.cancel()
            pendingJob.element?.cancel()
            animationJob.element?.cancel()
            isFirstModel.element = false
            hasAnimated.element = false
            ranges.a()
            wrapperState.setModel(null)
        }

        // Disposal only cancels the jobs; it does not reset the flags or clear the model.
        return scope.onDispose {
            animationJob.element?.cancel()
            pendingJob.element?.cancel()
            updateJob.element?.cancel()
        }
    }
}
