/*
 * Resumes a stored secure-element request. It first fetches keys and observes vehicle changes,
 * then needs phone permission, waits for any active push job, refreshes MDM state and launches
 * resumeRequest on the IO dispatcher.
 */
package actions

import com.daldazo.dky.plugin.base.DataLoadingHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun DataLoadingHandler.resumeDataLoading() = run {
    mobileKeyRepository.fetchKeys()
    observeVehicleChange()

    if(!isPhonePermissionGiven()) return@run
    pushHandler.pushJob?.takeIf { it.isActive }?.join()

    mdmRepository.fetchState()

    val requestId = secureElement.getRequestId()

    Timber.d("RESUME REQUEST WITH ID: $requestId")
    requestId ?: return@run
    if(!secureElement.isSecureElementAvailable()) {
        // A stored ID with no available secure element is deleted, so later resumes skip it.
        secureElement.deleteRequestId()
        return@run
    }

    // Push has to be registered before the pending request can be resumed
    if(!pushRepository.pushState.value.value) {
        pushRepository.registerPush()
    }

    coroutineScope.launch(Dispatchers.IO) {
        resumeRequest(requestId)
    }
}
