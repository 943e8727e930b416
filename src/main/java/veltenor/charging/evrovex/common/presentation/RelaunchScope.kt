package veltenor.charging.evrovex.common.presentation

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A [CoroutineScope] that provides relaunch and launch management functionality.
 */
class RelaunchScope(context: CoroutineContext) : CoroutineScope {

    /**
     * Adds a Job when the context has none, so the scope is cancellable and the supervisor below
     * has a parent.
     */
    private val context: CoroutineContext = context.takeIf { it[Job]!=null } ?: context + Job()
    constructor(coroutineScope: CoroutineScope) : this(coroutineScope.coroutineContext)

    // Header -------------------------------------------------------------------------------------

    /** The [CoroutineContext] that encapsulates a [CoroutineScope]**/
    override val coroutineContext: CoroutineContext get() = context

    // Properties ---------------------------------------------------------------------------------

    /** Job that cancels all children launched by this scope when cancelled. */
    private val job = SupervisorJob(coroutineContext[Job])

    /** Keeps references to all jobs still being managed by this scope. */
    private val jobs = mutableMapOf<String, Job>()

    // Functions ----------------------------------------------------------------------------------

    /**
     * Launches a coroutine that can be relaunched with the same [tag]. All previous coroutines with the same
     * [tag] are cancelled before relaunch.
     *
     * If the coroutine with the provided [tag] has already been cancelled, the coroutine is not launched.
     *
     * @param tag String that identifies the coroutine
     * @param dispatcher defaults to the dispatcher of this scope's context, or [Dispatchers.Default]
     * @param start defaults to [CoroutineStart.DEFAULT]
     * @param block the block that is launched as a coroutine
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun relaunch(
        tag: String,
        dispatcher: CoroutineDispatcher = this.coroutineContext[CoroutineDispatcher] ?: Dispatchers.Default,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) {
        val oldJob = jobs[tag]
        // Only a job cancelled outside cancel(tag), such as by parent cancellation, is still
        // present here. Its entry is dropped without launching, so the next relaunch with this tag
        // runs.
        if (oldJob?.isCancelled == true) {
            // cancelled already, do not rerun
            jobs.remove(tag)
        } else {
            // Children of the SupervisorJob, so one tag failing does not cancel the other tags. A
            // job that completed normally is not cancelled, so it is replaced.
            oldJob?.cancel()
            jobs[tag] = this.launch(dispatcher + job, start) {
                // The new coroutine waits until the old one has stopped, so two blocks with the
                // same tag never run at once.
                oldJob?.cancelAndJoin()
                block()
            }
        }
    }

    /**
     * Cancels the coroutine(s) associated with the given [tag].
     *
     * To resume running the coroutine with the provided [tag], use [relaunch].
     * @param tag String that identifies the coroutine
     * @param cause the cause of the cancellation
     */
    fun cancel(
        tag: String,
        cause: CancellationException? = null
    ) {
        // The entry is removed right away, even if the job is still finishing its cancellation.
        jobs[tag]?.cancel(cause)
        jobs.remove(tag)
    }

    /**
     * Cancels all coroutines associated with the given set of tags.
     *
     * To restart coroutines from consumers, use [relaunch].
     * @param tags Array of String that identifies the coroutine
     * @param cause the cause of the cancellation
     */
    fun cancelAll(
        tags: Array<String>,
        cause: CancellationException? = null
    ) {
        tags.forEach {
            cancel(it, cause)
        }
    }

    /**
     * Wraps a coroutine in [relaunch] and runs [block] after [interval].
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun debounce(
        tag: String,
        interval: Duration = Defaults.debounceTimeout.milliseconds,
        dispatcher: CoroutineDispatcher = this.coroutineContext[CoroutineDispatcher] ?: Dispatchers.Default,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Each call cancels the pending delay, so block runs only after interval passes with no
        // further call for this tag. The default interval is 250 ms.
        relaunch(tag = tag, dispatcher = dispatcher, block = {
            delay(interval)
            block()
        })
    }

    // Nested classes -----------------------------------------------------------------------------

    companion object Defaults {
        /**
         * Default debounce timeout, in milliseconds.
         */
        var debounceTimeout: Long = 250
    }
}
