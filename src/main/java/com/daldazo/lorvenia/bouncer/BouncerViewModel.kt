/*
 * Runs the bouncer as numbered steps, each in its own viewModelScope coroutine that records the
 * step number before doing the step's work. Authentication is checked from init. A login from a
 * null or false state starts the session, which then launches environment and account tracking and
 * the consent check side by side. Consent results wait in pendingConsent until the bottom nav
 * destination is current. A new result or arriving at that destination retries the consent step.
 */
package com.daldazo.lorvenia.bouncer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.bouncer.BouncerStepLambda
import app.bouncer.ConsentNavigationLambda
import app.bouncer.LoginStateCollector
import app.bouncer.LogoutCheckLambda
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.legals.LegalTextRequestConsentType
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lorvenia.plugin.Event
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Guards the signed-in part of the app: follows the login state, starts the session once logged
 * in, logs out on an environment or account switch and leads to the (re)consent screens.
 */
class BouncerViewModel(
    private val isAuthenticated: () -> Flow<Boolean>,
    private val environmentFlow: () -> Flow<EnvironmentIdentifier>,
    private val getRequestConsentTypeToBravoVio: (Set<LegalTextKey>) -> Flow<LegalTextRequestConsentType>,
    private val hasLegalTextUpdates: (Set<LegalTextKey>) -> Flow<Boolean>,
    private val registerDevice: suspend () -> Unit,
    private val getLegalTextKeysToReconsentTo: () -> Set<LegalTextKey>,
    private val handlePluginEvent: (Event) -> Unit,
    private val refreshOpenIdConfigIfNeeded: suspend () -> Result<Unit>,
    private val accountsFlow: () -> Flow<List<VwAccount>>,
    private val updateEnvironment: suspend (EnvironmentIdentifier) -> Boolean,
    private val resetActiveAccount: suspend () -> Result<Unit>,
    private val isMultipleAccountsEnabledFlow: () -> Flow<Boolean>,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    /** Directions the bouncer fragment follows when the user is logged out. */
    val logoutEvent = EventCreator<NavDirections>()

    /** The last bouncer step started (one of the STEP_ values). */
    val stepState = MutableLiveData<Int>()

    private var currentDestinationId: Int? = null

    /** Latest consent type and legal text update flag, kept until the bottom nav can show them. */
    private var pendingConsent: Pair<LegalTextRequestConsentType, Boolean>? = null

    init {
        launchStep(STEP_CHECK_AUTHENTICATED)
    }

    /**
     * Each call starts a new coroutine that records the step first and then runs its work, so the
     * long-running collectors started here never block one another.
     */
    private fun launchStep(step: Int) {
        viewModelScope.launch {
            BouncerStepLambda(this@BouncerViewModel, STEP_SET_STATE, step)()
            BouncerStepLambda(this@BouncerViewModel, step, step)()
        }
    }

    suspend fun checkAuthenticated() {
        // Collects until viewModelScope is cancelled, and the collector receives a fresh holder
        // whose value starts as null.
        isAuthenticated().collect(LoginStateCollector(this, Ref.ObjectRef<Boolean?>()))
    }

    /**
     * Posts a logout only on a change from true to false; a first value of false (previous null)
     * or false after false posts nothing.
     */
    fun checkOnLogoutCase(previous: Boolean?, isLoggedIn: Boolean) {
        if (previous == true && !isLoggedIn) {
            logoutEvent.post(MainNavigationDirections.toLogout())
        }
    }

    /**
     * Starts the session when the state turns true from null or false, for example a first
     * emission of true with previous null; true after true does nothing.
     */
    fun checkOnLoginCase(previous: Boolean?, isLoggedIn: Boolean) {
        if (previous != true && isLoggedIn) {
            launchStep(STEP_LOGIN_SUCCESS)
        }
    }

    suspend fun onLoginSuccess() {
        handlePluginEvent(Event.SessionStarted)
        refreshOpenIdConfigIfNeeded()
        // If registerDevice throws, neither of the steps below is launched.
        registerDevice()
        // Both steps collect without end, so they run in separate coroutines, started in this
        // order.
        launchStep(STEP_TRACK_ENVIRONMENT_AND_ACCOUNT)
        launchStep(STEP_CHECK_CONSENT)
    }

    suspend fun trackEnvironmentChangeAndActiveUserAccount() {
        // Two holders starting at null are shared by every combined emission of this collection.
        val logoutCheck = LogoutCheckLambda(
            Ref.ObjectRef<EnvironmentIdentifier?>(),
            Ref.ObjectRef<String?>(),
            this,
        )
        // combine emits only after all three flows have emitted, then again whenever any one of
        // them emits.
        combine(
            environmentFlow(),
            accountsFlow(),
            isMultipleAccountsEnabledFlow(),
        ) { environment, accounts, isMultipleAccountsEnabled ->
            logoutCheck(environment, accounts, isMultipleAccountsEnabled)
        }.collect()
    }

    fun onEnvironmentChanged(environment: EnvironmentIdentifier) {
        viewModelScope.launch {
            updateEnvironment(environment)
        }
    }

    fun confirmLogout() {
        viewModelScope.launch {
            resetActiveAccount()
        }
    }

    suspend fun checkConsent() {
        val keys = getLegalTextKeysToReconsentTo()
        combine(
            getRequestConsentTypeToBravoVio(keys),
            hasLegalTextUpdates(keys),
        ) { consentType, showUpdates ->
            pendingConsent = consentType to showUpdates
            // Each emission replaces the pending pair and retries the consent step, so an older
            // pair that was never handled is dropped.
            launchStep(STEP_CONSENT_REQUIRED)
        }.collect()
    }

    /** Leads to the consent screens once the bottom nav is shown; until then the request waits. */
    suspend fun onConsentRequired() {
        val (consentType, showUpdates) = pendingConsent ?: return
        // Off the bottom nav, including before any destination is known (null), the pair stays
        // pending for onDestinationChanged.
        if (currentDestinationId != R.id.bottomNavFragment) return
        // Cleared before navigating, so a later launch of this step finds nothing and cannot
        // navigate twice for one pair.
        pendingConsent = null
        ConsentNavigationLambda(this)(consentType, showUpdates, null)
    }

    fun onDestinationChanged(destinationId: Int) {
        currentDestinationId = destinationId
        // Example: consent arrives while the splash screen is shown, so the step returns early;
        // reaching the bottom nav relaunches the step, and navigation happens then.
        if (destinationId == R.id.bottomNavFragment && pendingConsent != null) {
            launchStep(STEP_CONSENT_REQUIRED)
        }
    }

    companion object {
        const val STEP_CHECK_AUTHENTICATED = 0
        const val STEP_LOGIN_SUCCESS = 1
        const val STEP_TRACK_ENVIRONMENT_AND_ACCOUNT = 2
        const val STEP_CHECK_CONSENT = 3
        const val STEP_CONSENT_REQUIRED = 4

        /** Any index past the steps makes [BouncerStepLambda] write its step to [stepState]. */
        private const val STEP_SET_STATE = 5
    }
}
