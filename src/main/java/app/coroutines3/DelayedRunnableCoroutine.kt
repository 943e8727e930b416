/*
 * Waits the given delay, converted to milliseconds, then runs the task inside the calling
 * coroutine.
 */
package app.coroutines3

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

class DelayedRunnableCoroutine(
    private val unit: TimeUnit,
    private val delayAmount: Long,
                    private val task: Runnable)
{
    suspend operator fun invoke()
    {
        // For example, 2 with SECONDS gives 2000 ms.
        val delayInMillis = unit.toMillis(delayAmount)
        delay(delayInMillis)
        task.run()
    }
}
