package com.daldazo.ui.login

import androidx.lifecycle.ViewModel
import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

/**
 * The package prefix keeps this key distinct from keys defined in other packages.
 */
const val LOGIN_FAILED_ALERT = "com.daldazo.ui.login.LOGIN_FAILED_ALERT"

/**
 * The start screen of login: login and register both open the IdentityKit login, whose web page
 * also offers registration. The environment button is shown only in debug builds.
 */
class LoginViewModel(
    isDebug: Boolean,
    @Suppress("unused") private val trackEvent: (AnalyticsEvent) -> Unit,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    val environmentButtonVisible = isDebug

    fun onLoginPressed() {
        navigator.action(LoginFragmentDirections.toLoginIdKit())
    }

    fun onRegisterPressed() {
        onLoginPressed()
    }

    fun onEnvironmentButtonPressed() {
        navigator.rootAction(MainNavigationDirections.toEnvironmentsChange())
    }
}
