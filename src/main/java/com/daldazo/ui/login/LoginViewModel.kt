package com.daldazo.ui.login

/**
 * The package prefix keeps this key distinct from keys defined in other packages.
 */
const val LOGIN_FAILED_ALERT = "com.daldazo.ui.login.LOGIN_FAILED_ALERT"
