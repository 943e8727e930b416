/*
 * A process-wide scope for background work: coroutines run on Dispatchers.IO under one
 * SupervisorJob, so a failing child doesn't cancel its siblings, and uncaught exceptions are
 * logged instead of being rethrown.
 */
package technology.veltenor.cat.utility.coroutines

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

object WorkerScope : CoroutineScope {

    private val supervisorJob: CompletableJob = SupervisorJob()

    /**
     * Exposed as Job rather than CompletableJob, so callers can cancel or join it but not complete
     * it.
     */
    val job: Job
        get() = supervisorJob

    override val coroutineContext: CoroutineContext =
        supervisorJob + Dispatchers.IO + CoroutineName("WorkerScope") +
            LoggingCoroutineExceptionHandler(logMessage = { "Uncaught CoroutineException" })
}
