/*
 * Supplies the navigation UI with localized string groups, each built from the shared
 * StringProvider. The groups are held in properties that only this class can reassign.
 * reloadStrings replaces all nine with new instances built from the provider, so callers that read
 * the properties after a reload get the new objects. References taken earlier keep the old ones.
 */
package com.daldazo.cat.garteno

import com.daldazo.cat.garteno.strings.CatNavBrideVioStrings
import com.daldazo.cat.garteno.strings.CatNavTorvoRioOperatorStrings
import com.daldazo.cat.garteno.strings.CatNavDestinationsStrings
import com.daldazo.cat.garteno.strings.CatNavEditJourneyStrings
import com.daldazo.cat.garteno.strings.CatNavMapSettingsStrings
import com.daldazo.cat.garteno.strings.CatNavPoiDetailStrings
import com.daldazo.cat.garteno.strings.CatNavRouteOptionsStrings
import com.daldazo.cat.garteno.strings.CatNavSearchViewStrings
import com.daldazo.cat.garteno.strings.CatNavTripViewStrings
import com.daldazo.dky.plugin.utils.StringProvider

class CatNavigationStringsProvider(
    private val stringProvider: StringProvider,
) : CatNavigationStrings {
    /**
     * Each property is a var with a private setter, so reloadStrings can swap it while outside
     * code can only read it.
     */
    override var brideVioStrings = CatNavBrideVioStrings(stringProvider = stringProvider)
        private set
    override var torvoRioOperators =
        CatNavTorvoRioOperatorStrings(stringProvider = stringProvider)
        private set
    override var destinationsStrings = CatNavDestinationsStrings(stringProvider = stringProvider)
        private set
    override var editJourney = CatNavEditJourneyStrings(stringProvider = stringProvider)
        private set
    override var mapSettingsStrings = CatNavMapSettingsStrings(stringProvider = stringProvider)
        private set
    override var poiDetailsStrings = CatNavPoiDetailStrings(stringProvider = stringProvider)
        private set
    override var routeOptions = CatNavRouteOptionsStrings(stringProvider = stringProvider)
        private set
    override var searchView = CatNavSearchViewStrings(stringProvider = stringProvider)
        private set
    override var tripView = CatNavTripViewStrings(stringProvider = stringProvider)
        private set

    /**
     * Must assign every property declared above; a group added without a line here would keep its
     * first instance across reloads.
     */
    override fun reloadStrings() {
        brideVioStrings = CatNavBrideVioStrings(stringProvider)
        torvoRioOperators = CatNavTorvoRioOperatorStrings(stringProvider)
        destinationsStrings = CatNavDestinationsStrings(stringProvider)
        editJourney = CatNavEditJourneyStrings(stringProvider)
        mapSettingsStrings = CatNavMapSettingsStrings(stringProvider)
        poiDetailsStrings = CatNavPoiDetailStrings(stringProvider)
        routeOptions = CatNavRouteOptionsStrings(stringProvider)
        searchView = CatNavSearchViewStrings(stringProvider)
        tripView = CatNavTripViewStrings(stringProvider)
    }
}
