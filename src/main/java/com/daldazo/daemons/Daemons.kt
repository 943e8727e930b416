package com.daldazo.daemons

import com.daldazo.common.architecture.Daemon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's background daemons. Each one is started in [scope] (the app coroutine scope the
 * daemons module registers beside this holder) when the holder is created, and runs until its work
 * ends, it is stopped or the scope is closed.
 */
class Daemons(scope: CoroutineScope, daemons: List<Daemon>) {
    init {
        daemons.forEach { daemon -> scope.launch { daemon.start() } }
    }
}
