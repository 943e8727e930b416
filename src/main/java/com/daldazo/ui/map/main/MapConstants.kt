/*
 * String keys whose values match the result keys MapFragment listens on for sharing and search.
 */
package com.daldazo.ui.map.main

object MapConstants {
    const val SHARE_ROUTE = "SHARE_ROUTE"
    const val SHARE_ROUTE_WITHOUT_MAP = "SHARE_WITHOUT_MAP_ROUTE"
    const val SEARCH_RESULT = "SEARCH_RESULT"
}
