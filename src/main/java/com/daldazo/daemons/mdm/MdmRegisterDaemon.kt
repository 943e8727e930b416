package com.daldazo.daemons.mdm

import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.mdm.MdmRegisterClientIdArgs
import com.daldazo.domain.models.mdm.MdmRegisterPushTokenArgs
import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.service.storage.stores.MdmUserEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class MdmRegisterDaemon(
    private val isAppInForeground: () -> Flow<Boolean>,
    private val isAuthenticated: () -> Flow<Boolean>,
    private val buildConfigRepository: BuildConfigRepository,
    private val mdmUserFlow: () -> Flow<MdmUserEntity?>,
    private val pushTokenFlow: () -> Flow<String?>,
    private val updateMdmUserLoginStatus: suspend (
        isUserLoggedToBackend: Boolean
    ) -> Unit,
    private val registerClientId: suspend (data: MdmRegisterClientIdArgs) -> Unit,
    private val updateClientId: suspend (clientId: String) -> Unit,
    private val registerPushToken: suspend (args: MdmRegisterPushTokenArgs) -> Unit
) : Daemon() {
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun initJob(): Job = coroutineScope {
        launch {
            // mapLatest cancels a pending foreground read when a newer auth value arrives, and
            // foreground state is read once per auth value, so later foreground changes alone
            // re-emit nothing.
            val authenticatedAndInForeground = isAuthenticated()
                .mapLatest { authenticated ->
                    authenticated && isAppInForeground().first()
                }
            launch {
                authenticatedAndInForeground.collect { isLoggedIn ->
                    if (isLoggedIn) {
                        val mdmUser = mdmUserFlow().first()
                        // Logged-in status is set to true only when a stored user exists, while
                        // false is always written.
                        mdmUser?.let {
                            updateMdmUserLoginStatus(true)
                        }
                    } else {
                        updateMdmUserLoginStatus(false)
                    }
                }
            }
            launch {
                // Null tokens are skipped, so an absent token never clears or re-registers the
                // client.
                pushTokenFlow().filterNotNull()
                    .collect { token ->
                        val userId = mdmUserFlow().first()?.userId
                        val fcmToken = mdmUserFlow().first()?.fcmToken

                        // Register a new client, switch the client id, or only refresh the push token
                        when {
                            userId == null -> {
                                updateClientId(token)
                                registerClientId(MdmRegisterClientIdArgs(token = token))
                            }

                            userId != token -> {
                                updateClientId(token)
                                registerPushToken(MdmRegisterPushTokenArgs(token = token))
                            }

                            fcmToken != token -> {
                                registerPushToken(MdmRegisterPushTokenArgs(token = token))
                            }
                        }
                    }
            }
        }
    }
}
