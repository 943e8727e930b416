package veltenor.charging.evrovex.common.presentation.navigation

/**
 * Route defines for the navigation graph
 *
 * Add all destinations of this nav host to this object, and create a NavDestinations.x const variable equal to the route.
 * Every route needs to have a unique name.
 */
object NavDestinations {
    // Tariff / Payment / Subscription destinations
    const val TARIFF_UPGRADE_OR_FOLLOW_UP = "/tariff_upgrade_or_follow_flow"
}
