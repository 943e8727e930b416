package com.daldazo.daemons

import app.subscription.ConsentDispatchLambda
import com.daldazo.common.architecture.Daemon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's background daemons, by their class. They are started in [scope] (the app coroutine
 * scope the daemons module registers beside this holder) when the holder is created, and run until
 * their work ends, they are stopped or the scope is closed.
 */
class Daemons(scope: CoroutineScope, daemons: Map<*, Daemon>) {
    init {
        startDaemons(scope, daemons)
    }
}

/** Launches in [scope] the lambda (app/subscription/ConsentDispatchLambda 24) that starts each daemon in its own coroutine. */
@Suppress("UNCHECKED_CAST")
fun startDaemons(scope: CoroutineScope, daemons: Map<*, Daemon>) {
    scope.launch(block = ConsentDispatchLambda(`DaemonsKt$startDaemons$1`(daemons, scope), null, 24) as suspend CoroutineScope.() -> Unit)
}
