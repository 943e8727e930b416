/*
 * Runs device setup on the IO dispatcher and exposes, from the repository's cardlet state, whether
 * the setup step should show. startSetup resets createdKey, launches startSetupLambda with this
 * handler in the shared scope, keeps the job in setupJob and suspends until it ends.
 */
package com.daldazo.dky.plugin.mdm

import dky.plugin.devicecheck.startSetupLambda
import com.daldazo.dky.plugin.mobilekey.MobileKeyRepository
import com.daldazo.dky.plugin.mobilekey.model.MbbPermission
import com.daldazo.dky.plugin.push.PushRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SetupHandler(
    internal val mdmRepository: MdmRepository,
    internal val mobileKeyRepository: MobileKeyRepository,
    internal val pushRepository: PushRepository,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Volatile so a write on one thread is visible to readers on another.
     */
    @Volatile
    var createdKey = false
    var setupJob: Job? = null

    /** Whether the device-setup step is to be shown: the cardlet is not yet installed and personalised. */
    val showSetupStepState: StateFlow<Boolean> = mdmRepository.mdmState
        .map { !it.cardletInstalled || !it.cardletPersonalized }
        .stateIn(coroutineScope, SharingStarted.Eagerly, true)

    suspend fun startSetup(permission: MbbPermission?) {
        createdKey = false
        val job = coroutineScope.launch(Dispatchers.IO) {
            startSetupLambda(this@SetupHandler, permission)
        }
        setupJob = job
        // Cancelling the caller makes join throw without stopping the launched job.
        job.join()
        setupJob = null
    }

}
