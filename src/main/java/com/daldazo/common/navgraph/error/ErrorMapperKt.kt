@file:JvmName("ErrorMapperKt")

package com.daldazo.common.navgraph.error

/**
 * Associated with alert dialogs created by [ErrorMapper].
 *
 * @see AlertActions
 */
const val ALERT_REQUEST_ERROR_KEY = "com.daldazo.lorvenia.error.request_error"
