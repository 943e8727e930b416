/*
 * Wraps a CallbackDispatcher as a suspending String function and returns the dispatcher's result
 * unchanged.
 */
package app.auth4

import app.callbacks8.CallbackDispatcher

internal class StringInvokeLambda(private val handler: CallbackDispatcher) :
    suspend (String) -> Any? {
    override suspend operator fun invoke(p1: String): Any? {
        return handler(p1)
    }
}
