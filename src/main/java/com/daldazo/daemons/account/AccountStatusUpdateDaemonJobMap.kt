@file:Suppress("ClassName")

package com.daldazo.daemons.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands for the compiler's holder of the map in AccountStatusUpdateDaemon's job (app/work/
 * ContinuationLambda kind 21), whose lambda body the tree lacks: the account flow's values pass
 * through unchanged (the daemon's account provider already gives the logged-in user or null; nulls
 * are filtered after it).
 */
class `AccountStatusUpdateDaemon$initJob$2$1$invokeSuspend$$inlined$map$1`(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { collector.emit(it) }
    }
}
