package com.daldazo.ui.logout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Logs the user out: the server-side registrations are dropped while the session still holds,
 * then the local data; once the web session is cleared too, Koin is restarted and the app starts
 * over at the splash screen.
 */
class LogoutViewModel(
    private val cleanUpStoredData: suspend () -> Unit,
    private val restartKoin: () -> Unit,
    private val clearPluginData: suspend () -> Unit,
    private val deregisterDevice: suspend () -> Unit,
    private val notifyEnrollmentFinished: suspend () -> Unit,
    private val clearCookies: suspend () -> Unit,
    private val clearShortcuts: () -> Unit,
    private val clearEvroVexData: suspend () -> Unit,
    private val deletePushToken: suspend () -> Unit,
) : ViewModel() {

    /** The web session is cleared and the cookies with it. */
    val processCompleted = MutableStateFlow(false)

    /** Every local cleanup step has run. */
    val logoutCompleted = MutableStateFlow(false)

    val logoutReload = EventCreator<ReloadActivityEvent>()

    val deepLink: Event<NavDirections> = object : Event<NavDirections> {
        override fun observe(lifecycleOwner: LifecycleOwner, observer: (NavDirections) -> Unit) {
            logoutReload.observe(lifecycleOwner) { observer(it.deepLink) }
        }
    }

    init {
        viewModelScope.launch {
            combine(processCompleted, logoutCompleted, ::checkProcess).filterNotNull().collect {
                clearStoredBaseUrlDaemon()
                logoutReload.post(it)
            }
        }
        viewModelScope.launch {
            prepareLogout()
            firstCleanup()
            secondCleanup()
            thirdCleanup()
            fourthCleanup()
            onCleanupFinished()
            finishLogout()
            logoutCompleted.value = true
        }
    }

    /** The app reloads once both the web session ([isPhysicalLogout]) and the local cleanup are done. */
    fun checkProcess(isPhysicalLogout: Boolean, vehicleActivationAvailable: Boolean): ReloadActivityEvent? =
        if (isPhysicalLogout && vehicleActivationAvailable) {
            ReloadActivityEvent(LogoutFragmentDirections.toSplash())
        } else {
            null
        }

    /** Called with the result of clearing the IdentityKit web session. */
    fun completeLogout(result: IdKitResult.Logout) {
        viewModelScope.launch {
            runProcess()
            processCompleted.value = true
        }
    }

    suspend fun runProcess() {
        clearCookies()
    }

    suspend fun prepareLogout() {
        deletePushToken()
    }

    suspend fun firstCleanup() {
        deregisterDevice()
    }

    suspend fun secondCleanup() {
        notifyEnrollmentFinished()
    }

    suspend fun thirdCleanup() {
        clearPluginData()
    }

    suspend fun fourthCleanup() {
        clearEvroVexData()
    }

    fun onCleanupFinished() {
        clearShortcuts()
    }

    suspend fun finishLogout() {
        cleanUpStoredData()
    }

    /** Koin's definitions are built again, so nothing of the logged-out user stays in them. */
    fun clearStoredBaseUrlDaemon() {
        restartKoin()
    }
}
