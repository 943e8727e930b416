package com.daldazo.dky.plugin.push

import android.content.Context
import com.daldazo.dky.plugin.mdm.MdmRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Registers the device for the plugin's push messages as soon as it is created: the secure
 * element's hardware is initialised first, and push is registered only when that succeeds.
 * Others wait on [pushJob] before they use the secure element.
 */
class PushHandler(
    internal val mdmRepository: MdmRepository,
    internal val pushRepository: PushRepository,
    private val scope: CoroutineScope,
    private val context: Context,
) {
    @Volatile
    var pushJob: Job? = null
        private set

    init {
        pushJob = scope.launch {
            if (mdmRepository.initHardware()) {
                pushRepository.registerPush()
            }
        }
    }
}
