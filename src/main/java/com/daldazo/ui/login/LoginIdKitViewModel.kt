package com.daldazo.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.LoginFailedAlert
import app.login.LoginResultHandler
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.identitykit.data.AuthToken
import com.daldazo.identitykit.data.IdKitResult
import com.daldazo.identitykit.data.LoginCode
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import com.daldazo.lorvenia.translations.R
import kotlinx.coroutines.launch

/**
 * Login through IdentityKit: the login code of a successful web login is exchanged for a token,
 * the user profile is fetched with it, and only then is the token stored and the user taken on.
 */
class LoginIdKitViewModel(
    val resources: StringProvider,
    val exchangeToken: suspend (LoginCode) -> Result<AuthToken.Raw>,
    val fetchUserProfile: suspend (AuthToken) -> Result<User>,
    private val storeToken: (AuthToken.Raw) -> Unit,
    val toAuthToken: (AuthToken.Raw) -> AuthToken?,
    private val clearCookies: suspend () -> Unit,
    val resolveNavigation: suspend () -> Navigation,
    val trackEvent: (AnalyticsEvent) -> Unit,
    val handleUser: suspend (User) -> Unit,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    val state = MutableLiveData(LoginState())

    val loginIdKitState: LiveData<LoginState>
        get() = state

    fun onLoginResult(result: IdKitResult.Login) {
        result.onLoginSuccess(LoginResultHandler(this, 0))
        result.onLoginFail(LoginResultHandler(this, 1))
    }

    /** A fetched profile confirms the token: it is stored, and the user goes on to the app. */
    suspend fun Result<User>.validateUserProfile(authToken: AuthToken) {
        onSuccess { user ->
            storeToken(authToken.raw)
            handleUser(user)
            navigator.navigate(resolveNavigation())
        }.onFailure { handleError(it) }
    }

    /** Shows the login failed alert. */
    fun handleError(throwable: Throwable?) {
        viewModelScope.launch {
            LoginFailedAlert(
                this@LoginIdKitViewModel,
                R.string.dialog_login_error_title,
                R.string.dialog_login_error_text,
                R.string.common_button_ok,
            )()
        }
    }

    /** The web session of the failed or abandoned login is dropped before leaving it. */
    suspend fun prepareNavigation() {
        clearCookies()
    }

    fun onConfirmPressed() {
        navigator.back()
    }

    /** Registration starts from the login start screen. */
    fun onRegisterPressed() {
        navigator.back()
    }
}
