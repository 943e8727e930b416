package com.daldazo.domain.shortcuts

/**
 * This is the query parameter name in the shortcut deep link, and also the capability parameter in
 * the App Actions binding.
 */
const val APP_ACTIONS_PARAMETER = "feature"
