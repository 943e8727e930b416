/*
 * Implements a Channel whose availability is always false, shared eagerly as a StateFlow from a
 * one-value flow. That StateFlow runs in the channel's own coroutine scope, on the given
 * dispatcher, under a job that is a child of the optional supervisor job; close() cancels that
 * scope.
 */
package technology.cariad.uvi.channel.local.edi

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import technology.cariad.uvi.annotations.InternalUviApi
import technology.cariad.uvi.channel.Channel
import technology.cariad.uvi.util.createUviCoroutineScope

@InternalUviApi
class EdiChannel(
    supervisorJob: Job? = null,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : Channel {

    /**
     * As a child, this job is cancelled whenever the supervisor job is; with null it has no
     * parent.
     */
    private val job: CompletableJob = Job(supervisorJob)
    private val scope: CoroutineScope = createUviCoroutineScope(
        "EDIChannel",
        job,
        ioDispatcher
    )

    override val key: Channel.Key<*> = Key
    override val availability: StateFlow<Boolean> = flowOf(false).stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = false
    )

    @InternalUviApi
    override fun close() {
        logVerbose { "close()" }
        // Cancelling the scope stops the eager sharing coroutine; availability keeps its last
        // value, false.
        scope.cancel("close()")
    }

    object Key : Channel.Key<EdiChannel>
}
