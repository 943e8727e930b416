package com.daldazo.lorvenia

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.common.navgraph.R
import com.daldazo.domain.legals.LegalTextRequestConsentType
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lorvenia.bouncer.BouncerViewModel
import com.daldazo.ui.bottomnav.BottomNavFragmentDirections
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The bouncer's rules (BouncerViewModel with app/bouncer's ConsentNavigationLambda and
 * LogoutCheckLambda): where a consent request leads and when it waits, and when the user is logged out.
 */
@RunWith(HostRunner::class)
class BouncerRulesTest {

    private val loggedIn = MutableStateFlow(false)
    private val environment = MutableStateFlow(EnvironmentIdentifier.Production)
    private val accounts = MutableStateFlow(listOf(account("a@x.de", true, EnvironmentIdentifier.Production)))
    private val consentType = MutableStateFlow(LegalTextRequestConsentType.None)
    private val showUpdates = MutableStateFlow(false)
    private val environmentUpdates = mutableListOf<EnvironmentIdentifier>()
    private var accountResets = 0
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }
    private val viewModel = BouncerViewModel(
        isAuthenticated = { loggedIn },
        environmentFlow = { environment },
        getRequestConsentTypeToBravoVio = { consentType },
        hasLegalTextUpdates = { showUpdates },
        registerDevice = {},
        getLegalTextKeysToReconsentTo = { emptySet() },
        handlePluginEvent = {},
        refreshOpenIdConfigIfNeeded = { Result.success(Unit) },
        accountsFlow = { accounts },
        updateEnvironment = { environmentUpdates += it; true },
        resetActiveAccount = { accountResets++; Result.success(Unit) },
        isMultipleAccountsEnabledFlow = { MutableStateFlow(true) },
    )
    private val routes = mutableListOf<Pair<Int, Int?>>()
    private val logouts = mutableListOf<Int>()

    init {
        viewModel.navigator.observe(owner) { routes += (it as Navigation.RootDirection).let { r -> r.navDirections.actionId to r.currentFragmentId } }
        viewModel.logoutEvent.observe(owner) { logouts += it.actionId }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun account(email: String, selected: Boolean, environment: EnvironmentIdentifier) =
        VwAccount(email, null, null, null, null, selected, null, environment)

    /**
     * Once logged in, a consent request waits until the tabs show; then Revoked leads to the consent
     * screen (before the text updates), text updates alone to the legal text updates, and nothing
     * asked leads nowhere.
     */
    @Test
    fun consentRequestWaitsForTheTabsThenLeadsByItsType() {
        consentType.value = LegalTextRequestConsentType.Revoked
        showUpdates.value = true
        loggedIn.value = true
        idle()
        assertEquals(emptyList<Any>(), routes)
        viewModel.onDestinationChanged(R.id.bottomNavFragment)
        idle()
        consentType.value = LegalTextRequestConsentType.None
        idle()
        showUpdates.value = false
        idle()
        assertEquals(
            listOf(
                MainNavigationDirections.toConsent().actionId to R.id.bottomNavFragment,
                BottomNavFragmentDirections.toLegalTextUpdates().actionId to R.id.bottomNavFragment,
            ),
            routes,
        )
    }

    /**
     * Logged in, the user is led to the logout on an environment switch (the active account reset),
     * on a switch of the active account (its environment taken on) and when the login ends.
     */
    @Test
    fun logoutOnEnvironmentOrAccountSwitchOrLoginEnd() {
        loggedIn.value = true
        idle()
        assertEquals(emptyList<Int>(), logouts)
        environment.value = EnvironmentIdentifier.QA
        idle()
        assertEquals(listOf(MainNavigationDirections.toLogout().actionId) to 1, logouts to accountResets)
        accounts.value = listOf(account("a@x.de", false, EnvironmentIdentifier.QA), account("b@x.de", true, EnvironmentIdentifier.Sandbox))
        idle()
        assertEquals(listOf(EnvironmentIdentifier.Sandbox), environmentUpdates)
        loggedIn.value = false
        idle()
        assertEquals(List(3) { MainNavigationDirections.toLogout().actionId }, logouts)
    }
}
