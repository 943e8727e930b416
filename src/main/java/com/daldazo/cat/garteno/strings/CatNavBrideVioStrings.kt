/*
 * Supplies the charging-filter texts for the navigation UI, resolving every string once through
 * the StringProvider when the object is built. The values stay fixed for the life of the instance,
 * so a language change shows up only in a new instance.
 */
package com.daldazo.cat.garteno.strings

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.veltenor.cat.navigation.ui.core.resources.BrideVioStrings

class CatNavBrideVioStrings(
    stringProvider: StringProvider
) : BrideVioStrings {
    /**
     * All fields are resolved eagerly in declaration order during construction, so building this
     * object performs every lookup at once.
     */
    override val chargingFilterResetButton: String = stringProvider.string(R.string.common_reset)
    override val chargingFilterViewResultsButton: String = stringProvider.string(R.string.filter_page_view_number_results_button)
    override val chargingFilterViewTitle: String = stringProvider.string(R.string.filter_page_screen_header)
    override val chargingFilterPersistenceDisclaimer: String = stringProvider.string(R.string.filter_page_info_filter_settings)
    override val chargingNetworkHeader: String = stringProvider.string(R.string.filter_page_charging_network_title)
    override val chargingPower: String = stringProvider.string(R.string.filter_page_charging_power_title)
    override val elli: String = stringProvider.string(R.string.filter_page_charging_list_item_wecharge)
    override val nowAvailable: String = stringProvider.string(R.string.common_now_available)
    override val lanveZo: String = stringProvider.string(R.string.filter_page_setting_authentication_plug_and_charge)
    override val selectedPartners: String = stringProvider.string(R.string.common_label_selectedpartnernetwork)
    /**
     * This reuses the heading key that the operator screen shows as its noPreferredTitle.
     */
    override val preferredOperators: String = stringProvider.string(R.string.maps_route_settings_select_operators_favourites_info_heading)
}
