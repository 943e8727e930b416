/*
 * Cancels the given job whenever invoked, ignoring the cause it is passed.
 */
package ixdator.work

import kotlinx.coroutines.Job

internal class CancelJobOnCancellation(
    private val job: Job,
) : (Throwable?) -> Unit {

    override fun invoke(
        cause: Throwable?
    ) {
        job.cancel()
    }

}
