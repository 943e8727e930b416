/*
 * Supplies the four map-settings texts for the navigation UI, each resolved once at construction.
 */
package com.daldazo.cat.garteno.strings

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.veltenor.cat.navigation.ui.core.resources.MapSettingsStrings

class CatNavMapSettingsStrings(
    stringProvider: StringProvider
) : MapSettingsStrings {
    /**
     * The header and the title come from different keys, so they can read differently.
     */
    override val mapSettingsHeader: String =
        stringProvider.string(R.string.filter_page_map_view_title)
    override val mapSettingsTitle: String =
        stringProvider.string(R.string.maps_route_map_settings_header)
    override val mapSettingsShowMapAsSatellite: String =
        stringProvider.string(R.string.maps_options_maptype_satellite)
    override val mapSettingsShowTraffic: String =
        stringProvider.string(R.string.common_traffic)
}
