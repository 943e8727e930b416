/*
 * Supplies the journey-editing texts for the navigation UI. Every value is read once through the
 * StringProvider at construction, so changing the language needs a new instance. Several fields
 * share keys with one another.
 */
package com.daldazo.cat.garteno.strings

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings

class CatNavEditJourneyStrings(stringProvider: StringProvider) : EditJourneyStrings {
    override val cancelButton: String = stringProvider.string(R.string.common_button_cancel)
    override val routeEditDoneButton: String = stringProvider.string(R.string.common_button_done)
    override val departAt: String = stringProvider.string(R.string.maps_departing_label)
    override val departureOption: String = stringProvider.string(R.string.common_departure)
    override val arrivalOption: String = stringProvider.string(R.string.common_arrival)
    override val navbarTitle: String = stringProvider.string(R.string.maps_route_options_headline)
    override val date: String = stringProvider.string(R.string.common_date)
    override val time: String = stringProvider.string(R.string.common_time)
    override val ok: String = stringProvider.string(R.string.common_button_ok)
    override val stopoverLimitReached: String = stringProvider.string(R.string.maps_route_max_stopovers)
    /**
     * arriveAt uses the same key as arrivalOption, so both always show identical text.
     */
    override val arriveAt: String = stringProvider.string(R.string.common_arrival)
    override val addStopoverButton: String = stringProvider.string(R.string.maps_add_stop_label)
    override val today: String = stringProvider.string(R.string.weekday_today_label)
    override val tomorrow: String = stringProvider.string(R.string.weekday_tomorrow_label)
    override val loading: String = stringProvider.string(R.string.maps_calculating_route_label)
    /**
     * The reset label is built by joining two separately translated labels with a space, so its
     * word order is fixed for every language. If the labels were "Departing" and "now", the result
     * would be "Departing now".
     */
    override val resetToCurrentTime: String =
        stringProvider.string(R.string.maps_departing_label) + " " +
            stringProvider.string(R.string.common_now_label)

    override val now: String = stringProvider.string(R.string.common_now_label)
}
