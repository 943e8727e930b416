package com.daldazo.daemons.di

import com.daldazo.domain.models.mdm.MdmRegisterClientIdArgs
import com.daldazo.domain.models.mdm.MdmRegisterPushTokenArgs
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.MdmRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.vehicle.SelectiveStatusJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The bound member references that the daemon definitions hand on as suspend functions, called
 * with the caller's continuation: the member's result, or the suspension marker.
 */

private fun callSuspend(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation)

/** `accountRepository::setActiveUserAccount` of the account status update daemon. */
fun provideAccountStatusUpdateDaemonSetActiveUserAccount(
    repository: AccountRepository,
    user: User,
    continuation: Continuation<Any?>,
): Any? = callSuspend(continuation) { repository.setActiveUserAccount(user) }

/** `accountRepository::cleanUpUserAccounts` of the account status update daemon. */
fun provideAccountStatusUpdateDaemonCleanUpUserAccounts(
    repository: AccountRepository,
    continuation: Continuation<Any?>,
): Any? = callSuspend(continuation) { repository.cleanUpUserAccounts() }

/** `mdmRepository::registerClientId` of the MDM register daemon. */
fun provideMdmRegisterDaemonRegisterClientId(
    repository: MdmRepository,
    args: MdmRegisterClientIdArgs,
    continuation: Continuation<Any?>,
): Any? = callSuspend(continuation) { repository.registerClientId(args) }

/** `mdmRepository::updateClientId` of the MDM register daemon. */
fun provideMdmRegisterDaemonUpdateClientId(
    repository: MdmRepository,
    clientId: String,
    continuation: Continuation<Any?>,
): Any? = callSuspend(continuation) { repository.updateClientId(clientId) }

/** `mdmRepository::registerPushToken` of the MDM register daemon. */
fun provideMdmRegisterDaemonRegisterPushToken(
    repository: MdmRepository,
    args: MdmRegisterPushTokenArgs,
    continuation: Continuation<Any?>,
): Any? = callSuspend(continuation) { repository.registerPushToken(args) }

/** `selectedVehicleRepository::refreshStatus` of the vehicle status update daemon, isNewVin left at its default. */
@Suppress("UNCHECKED_CAST")
fun provideVehicleStatusUpdateDaemonRefreshStatus(
    repository: SelectedVehicleRepository,
    jobs: List<*>,
    continuation: Continuation<Any?>,
): Any? = callSuspend(continuation) { repository.refreshStatus(jobs as List<SelectiveStatusJob>) }
