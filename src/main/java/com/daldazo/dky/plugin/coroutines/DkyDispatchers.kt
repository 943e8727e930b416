/*
 * Groups the ui, work and io coroutine dispatchers behind one interface for switching execution
 * context.
 */
package com.daldazo.dky.plugin.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface DkyDispatchers {
    val ui: CoroutineDispatcher
    val work: CoroutineDispatcher
    val io: CoroutineDispatcher
}
