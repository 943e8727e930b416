package com.daldazo.common.navgraph.arguments

/**
 * MapTabArguments is used to pass a destination to the map tab.
 *
 * The destination is kept in memory and is retrieved once the map tab is shown.
 * After retrieval it is reset to null.
 */
object MapTabArguments {
    private var destination: MapDestination? = null

    /**
     * Reading clears the value, so each destination is delivered once and later calls return null
     * until set again.
     */
    fun getTitleAndUrl(): MapDestination? {
        val result = destination
        destination = null
        return result
    }

    fun setDestination(mapDestination: MapDestination) {
        destination = mapDestination
    }
}
