/*
 * Suspends the caller for delayMillis milliseconds without doing anything else.
 */
package app.flow.relaunch

import kotlinx.coroutines.delay

internal class DelayedLaunchLambda(
    private val delayMillis: Long,
) {
    suspend operator fun invoke() {
        delay(delayMillis)
    }
}
