/*
 * Sealed set of navigation requests: an in-app NavDirections action with a toRoot flag, a web URL,
 * or a URL plus a jsInterface string.
 */
package com.daldazo.ui.vehicle.main

import androidx.navigation.NavDirections

sealed class NavDirectionsAction {
    data class Action(val navDirections: NavDirections, val toRoot: Boolean) : NavDirectionsAction()
    data class Web(val url: String) : NavDirectionsAction()
    data class WebWithJsInterface(val url: String, val jsInterface: String) : NavDirectionsAction()
}
