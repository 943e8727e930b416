/*
 * Decides where the app goes on launch: it either posts a close event or runs one coroutine that
 * reads the first value of the auth, terms-consent, user and current-account sources and sends the
 * navigator to login, consent, tracking consent or the bottom navigation. Each dependency is
 * injected as a function or use case. navigateToBottomNav and shouldShowTrackingConsent form the
 * last step of every path that reaches the main screen. They put the tracking-consent screen in
 * front of it when that feature is enabled and consent is required.
 */
package com.daldazo.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.common.navgraph.R
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.domain.tracking.GetTrackingConsentUseCase
import com.daldazo.domain.tracking.IsTrackingConsentRequiredUseCase
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lib.ui.AccountContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

class SplashViewModel(
    args: SplashFragmentArgs,
    private val isAuthenticatedUseCase: () -> Flow<Boolean>,
    private val getUserFlowUseCase: () -> Flow<AsyncResult<User>>,
    private val refreshUserUseCase: suspend () -> Result<Unit>,
    private val getLegalTextKeysToConsentTo: () -> Set<LegalTextKey>,
    private val shouldConsentToTermsAndConditions: (Set<LegalTextKey>) -> Flow<Boolean>,
    private val fetchRemoteConfigUseCase: () -> Unit,
    private val setActiveUserAccountUseCase: suspend (User) -> Unit,
    private val updateAuthTokenUseCase: suspend (VwAccount) -> Result<Unit>,
    private val cleanUpUserAccountsUseCase: suspend () -> Unit,
    private val restoreCookies: suspend (VwAccount) -> Unit,
    private val accountContext: () -> AccountContext,
    private val getTrackingConsentUseCase: GetTrackingConsentUseCase,
    private val isTrackingConsentEnabled: () -> Boolean,
    private val isTrackingConsentRequiredUseCase: IsTrackingConsentRequiredUseCase,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    private val closeEvent = EventCreator<Unit>()

    /**
     * Read-only view of closeEvent, so only this class can post to it.
     */
    val close: Event<Unit>
        get() = closeEvent

    init {
        // When close is set, nothing else runs: no remote config fetch and no navigation.
        if (args.close) {
            closeEvent.post(Unit)
        } else {
            viewModelScope.launch {
                fetchRemoteConfigUseCase()
                // first() takes only the current value of each flow, so later changes do not
                // reroute the splash screen.
                val isAuthenticated = isAuthenticatedUseCase().first()
                val shouldTermsBeConsented =
                    shouldConsentToTermsAndConditions(getLegalTextKeysToConsentTo()).first()
                val userAsyncResult = getUserFlowUseCase().first()
                val user = userAsyncResult.value
                val currentAccount = accountContext().currentAccount
                // The token-refresh path runs only when the user is not authenticated and an
                // account already exists. For example, isAuthenticated false with a non-null
                // currentAccount goes to else, while false with null goes to login.
                if (isAuthenticated || currentAccount == null) {
                    // Order of the cases sets priority: login first, then terms consent, then user
                    // loading.
                    when {
                        !isAuthenticated -> {
                            navigator.action(SplashFragmentDirections.toLogin(), R.id.splashFragment)
                        }

                        shouldTermsBeConsented -> {
                            navigator.action(SplashFragmentDirections.toConsent(), R.id.splashFragment)
                        }

                        user == null -> {
                            // A failed refresh is only logged, and navigation to the main screen
                            // still follows.
                            refreshUserUseCase().onFailure { throwable ->
                                Timber.e(throwable, "Couldn't load user profile")
                            }
                            navigateToBottomNav()
                        }

                        else -> {
                            setActiveUserAccountUseCase(user)
                            navigateToBottomNav()
                        }
                    }
                } else {
                    // The stored account's token is updated. On success its cookies are restored
                    // before leaving the splash screen.
                    updateAuthTokenUseCase(currentAccount)
                        .onSuccess {
                            restoreCookies(currentAccount)
                            navigateToBottomNav()
                        }.onFailure {
                            // Accounts are cleaned up before login is shown, so the login screen
                            // starts without a stale account.
                            cleanUpUserAccountsUseCase()
                            navigator.action(SplashFragmentDirections.toLogin(), R.id.splashFragment)
                        }
                }
            }
        }
    }

    internal suspend fun navigateToBottomNav() {
        if (shouldShowTrackingConsent()) {
            // Unlike the other actions here, this call passes no splashFragment id.
            navigator.action(SplashFragmentDirections.toTrackingConsent())
        } else {
            navigator.action(SplashFragmentDirections.toBottomNav(), R.id.splashFragment)
        }
    }

    suspend fun shouldShowTrackingConsent(): Boolean {
        // With the feature disabled, the consent use cases are never called.
        if (!isTrackingConsentEnabled()) {
            return false
        }
        getTrackingConsentUseCase()
        // Only the first emitted value decides whether the consent screen is shown.
        return isTrackingConsentRequiredUseCase().first()
    }
}
