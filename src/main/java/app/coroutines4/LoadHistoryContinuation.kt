/*
 * Suspending shortcut that calls collectHistory on the collector with null.
 */
package app.coroutines4

import app.coroutines.DispatchingCollector

suspend fun DispatchingCollector.loadHistory() = collectHistory(null)
