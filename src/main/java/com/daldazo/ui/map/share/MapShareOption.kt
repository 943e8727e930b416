package com.daldazo.ui.map.share

/**
 * Where the map share dialog shares a place, one entry per URI its arguments carry
 * (MapShareDialogFragmentArgs: googleMapsShareUri, allAppsShareUri). The entry names are chosen;
 * the tree names none.
 */
enum class MapShareOption {
    /** Opens googleMapsShareUri. */
    GoogleMaps,

    /** Shares allAppsShareUri with any app. */
    AllApps,
}
