@file:Suppress("ClassName")

package com.daldazo.daemons

import com.daldazo.common.architecture.Daemon
import kotlinx.coroutines.CoroutineScope

/**
 * Stands for the compiler's holder of startDaemons' lambda (its body is app/subscription/
 * ConsentDispatchLambda kind 24: one coroutine per daemon, launched in [coroutineScope], each
 * starting its daemon). It only carries what that body reads; startDaemons (Daemons.kt) launches
 * that body with it.
 */
class `DaemonsKt$startDaemons$1`(
    val daemons: Map<*, Daemon>,
    val coroutineScope: CoroutineScope,
)
