package com.daldazo.common.architecture

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * The app-wide coroutine scope: one failing child doesn't cancel the others, and [close] cancels
 * them all.
 */
class AppCoroutineScope : CoroutineScope, Closeable {

    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default

    override fun close() {
        coroutineContext.cancel()
    }
}
