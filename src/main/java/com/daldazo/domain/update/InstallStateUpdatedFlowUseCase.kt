/*
 * Turns Play install-state updates into a cold Flow, where each collector registers its own
 * listener and that listener is removed when collection ends or is cancelled.
 */
package com.daldazo.domain.update

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class InstallStateUpdatedFlowUseCase(internal val appUpdateManager: AppUpdateManager) {

    fun execute(): Flow<InstallState> {
        return callbackFlow {
            // trySend never suspends the callback, so if the channel buffer is full that state is
            // dropped.
            val listener = InstallStateUpdatedListener { state: InstallState -> trySend(state) }
            appUpdateManager.registerListener(listener)
            awaitClose { appUpdateManager.unregisterListener(listener) }
        }
    }
}
