package com.daldazo.daemons.account

import accountupdate.AccountStatusUpdateCoroutine
import com.daldazo.common.architecture.Daemon
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.profile.VwAccount
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Keeps the stored previous login method in step with the login status (written from its callers:
 * app/work/ContinuationLambda kind 21 is its job, app/subscription/FlowEmitter kind 18 what it does
 * with each value; its job is launched as app/belrinex/CoroutineActionLambda kind 20 launches it,
 * with AccountStatusUpdateCoroutine). The login status and the logged-in user are combined into
 * (isLoggedIn, user):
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

    override suspend fun initJob(): Job = coroutineScope {
        launch(block = AccountStatusUpdateCoroutine(this@AccountStatusUpdateDaemon, null, 21))
    }
}
