/*
 * Supplies a coroutine scope on Dispatchers.Default whose SupervisorJob keeps one child's failure
 * from cancelling its siblings or the scope.
 */
package com.daldazo.dky.plugin.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

internal class PluginCoroutineScope : CoroutineScope {
    private val context: CoroutineContext = SupervisorJob() + Dispatchers.Default
    override val coroutineContext: CoroutineContext
        get() = context
}
