package com.daldazo.daemons.account

import app.work.ContinuationLambda
import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.profile.VwAccount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Keeps the stored previous login method in step with the login status (written from its callers:
 * app/work/ContinuationLambda kind 21 is its job, app/subscription/FlowEmitter kind 18 what it does
 * with each value). The login status and the logged-in user are combined into (isLoggedIn, user):
 * when logged in, the previous login method is written if none is stored or the user's email
 * changed; when logged out it is invalidated. Its inputs are handed in as providers, like the
 * other daemons' (VehicleStatusUpdateDaemon).
 */
class AccountStatusUpdateDaemon(
    val statusFlowProvider: () -> Flow<Boolean>,
    val accountFlowProvider: () -> Flow<User?>,
    val getLoginMethod: suspend () -> VwAccount?,
    val updatePreviousLoginMethod: suspend (User) -> Unit,
    val invalidatePreviousLoginMethod: suspend () -> Unit,
) : Daemon() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun initJob(): Job = coroutineScope {
        launch(block = ContinuationLambda(this@AccountStatusUpdateDaemon, 21) as suspend CoroutineScope.() -> Unit)
    }
}
