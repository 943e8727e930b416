/*
 * Login loading flags: screen hidden, wheel shown by default.
 */
package com.daldazo.ui.login

data class LoginState(
    val isLoadingScreenVisible: Boolean = false,
    val isLoadingWheelVisible: Boolean = true
)
