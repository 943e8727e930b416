/*
 * Supplies the destination-list texts for the navigation UI, each resolved once at construction
 * through the StringProvider and fixed afterwards.
 */
package com.daldazo.cat.garteno.strings

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.veltenor.cat.navigation.ui.core.resources.DestinationsStrings

class CatNavDestinationsStrings(stringProvider: StringProvider) : DestinationsStrings {
    override val addDestinationButton: String = stringProvider.string(R.string.common_add)
    override val homeDestinationTitle: String = stringProvider.string(R.string.common_home)
    override val workDestinationTitle: String = stringProvider.string(R.string.common_work)
    override val recentDestinationsTitle: String = stringProvider.string(R.string.common_recent_destinations)
    override val favoriteDestinationsTitle: String = stringProvider.string(R.string.common_favourites)
    /**
     * This is the only title here that comes from a maps-specific key, while the other titles use
     * shared common keys.
     */
    override val sentDestinationsTitle: String = stringProvider.string(R.string.maps_destinations_sent_screen_header)
    override val infoMessageBoxDescription: String =
        stringProvider.string(R.string.maps_recent_destinations_edit_screen_disclaimer)
    /**
     * The loading and error texts reuse generic common keys, so they do not name destinations.
     */
    override val fetchingDestinations: String = stringProvider.string(R.string.common_loading)
    override val fetchingDestinationsError: String = stringProvider.string(R.string.common_alert_error_title)
}
