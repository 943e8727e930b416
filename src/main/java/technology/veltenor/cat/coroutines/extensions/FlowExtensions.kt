package technology.veltenor.cat.coroutines.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

/**
 * Returns a flow that drops events, so that after an event is emitted, the stream waits for the
 * length of the time window and then accepts the next one.
 */
fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> {
    return this
        .let { innerFlow ->
            flow {
                // Created inside the flow builder, so each collector of the returned flow has its
                // own lock. It starts completed so the first value passes.
                var unlockJob = Job()
                unlockJob.complete()

                innerFlow.onCompletion { unlockJob.cancel() }.collect { value ->
                    if (unlockJob.isCompleted) {

                        // Lock until the time window has elapsed.
                        unlockJob = Job()

                        emit(value)

                        // The timer starts after emit returns. With a 500 ms window, values at 0,
                        // 100 and 600 ms let through 0 and 600.
                        CoroutineScope(Dispatchers.Default).launch {
                            delay(windowDuration)
                            unlockJob.complete()
                        }
                    }
                }
            }
        }
}
