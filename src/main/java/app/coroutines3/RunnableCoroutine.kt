/*
 * Wraps a Runnable so it can be invoked as a suspend call.
 */
package app.coroutines3

class RunnableCoroutine(
                    private val task: Runnable)
{
    suspend operator fun invoke()
    { task.run() }
}
