/*
 * Suspending shortcut that calls this handler's handle with null.
 */
package app.serialization.screens

import delegates.DelegateHandler

suspend fun DelegateHandler.delegateContinuation() = handle(null)
