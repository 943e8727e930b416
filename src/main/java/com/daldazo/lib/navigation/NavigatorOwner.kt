package com.daldazo.lib.navigation

/**
 * Implemented by view models whose navigation the fragment observes.
 */
interface NavigatorOwner {
    val navigator: Navigator
}
