/*
 * Runs device-management registration as a daemon by passing itself to two loop instances, one
 * observing state and one running registration. The internal accessors let those loops read
 * authentication, foreground, user and push-token data, and call the register and update steps.
 */
package com.daldazo.daemons.mdm

import app.mdm.register.MdmRegisterDaemonLoop
import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.mdm.MdmRegisterClientIdArgs
import com.daldazo.domain.models.mdm.MdmRegisterPushTokenArgs
import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.service.storage.stores.MdmUserEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * Flows arrive as factory functions, so each accessor call invokes its factory again rather than
 * reusing a stored flow.
 */
class MdmRegisterDaemon(
    private val isAppInForeground: () -> Flow<Boolean>,
    private val isAuthenticated: () -> Flow<Boolean>,
    internal val buildConfigRepository: BuildConfigRepository,
    private val mdmUserFlow: () -> Flow<MdmUserEntity>,
    private val pushTokenFlow: () -> Flow<String?>,
    private val updateMdmUserLoginStatus: suspend (
        isUserLoggedToBackend: Boolean
    ) -> Unit,
    internal val registerClientId: suspend (data: MdmRegisterClientIdArgs) -> Unit,
    internal val updateClientId: suspend (clientId: String) -> Unit,
    internal val registerPushToken: suspend (args: MdmRegisterPushTokenArgs) -> Unit
) : Daemon() {
    // app/coroutines/AntennaSerializerInitializer 9: the login status and the registration steps.
    override suspend fun initJob(): Job = coroutineScope {
        // Both loops run concurrently inside coroutineScope, which suspends until both finish and
        // cancels one if the other fails.
        launch { MdmRegisterDaemonLoop(this@MdmRegisterDaemon).observeState() }
        launch { MdmRegisterDaemonLoop(this@MdmRegisterDaemon).run() }
    }

    /**
     * Emits only when authentication emits. An unauthenticated value gives false without reading
     * foreground. Authenticated true with a first foreground value of false also gives false. A
     * newer authentication value cancels a pending foreground read.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    internal fun stateSource(): Flow<Boolean> = isAuthenticated()
        .mapLatest { authenticated ->
            authenticated && isAppInForeground().first()
        }

    internal fun appInForegroundSource(): Flow<Boolean> = isAppInForeground()

    internal fun mdmUserSource(): Flow<MdmUserEntity> = mdmUserFlow()

    internal fun pushTokenSource(): Flow<String?> = pushTokenFlow()

    /** The stored user's login status, which the registration steps wait for. */
    internal suspend fun registerDevice(isLoggedIn: Boolean) {
        updateMdmUserLoginStatus(isLoggedIn)
    }
}
