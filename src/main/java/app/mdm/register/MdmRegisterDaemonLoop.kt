package app.mdm.register

import com.daldazo.daemons.mdm.MdmRegisterDaemon
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class MdmRegisterDaemonLoop(private val daemon: MdmRegisterDaemon) {

    suspend fun observeState() {
        // Consecutive equal states are dropped, so the collector only dispatches when the state
        // actually changes. Each state goes to registerDevice (app/coroutines/DispatchingCollector 16).
        daemon.stateSource().distinctUntilChanged().collect { daemon.registerDevice(it) }
    }

    suspend fun run() {
        // Emits only after all three sources have produced a value, then again on every change to
        // any of them.
        combine(
            daemon.appInForegroundSource(),
            daemon.mdmUserSource(),
            daemon.pushTokenSource()
        ) { foreground, mdmUser, pushToken ->
            MdmRegisterStep(daemon).run(foreground, mdmUser, pushToken)
        }.collect()
    }
}
