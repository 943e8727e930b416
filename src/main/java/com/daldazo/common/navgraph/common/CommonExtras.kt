package com.daldazo.common.navgraph.common

/**
 * Extras used when navigating to a new destination.
 */
object CommonExtras {
    /**
     * Sender and receiver must use this exact string to find the link.
     */
    const val PARAM_MAP_LINK = "mapLink"
}
