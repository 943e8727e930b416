package com.daldazo.common.architecture

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Long-running background work. [start] runs [initJob] in the caller's coroutine until the work
 * completes or [stop] cancels it.
 */
abstract class Daemon {

    private var job: Job? = null

    /** Does the daemon's work; implementations suspend until it is done. */
    abstract suspend fun initJob(): Job?

    suspend fun start() {
        coroutineScope {
            job = launch { initJob() }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
