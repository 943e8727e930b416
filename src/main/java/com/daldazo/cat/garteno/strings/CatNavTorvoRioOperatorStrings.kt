/*
 * Supplies the texts for the screen that selects preferred and avoided operators. Most values are
 * resolved once at construction. The provider is also kept as a field because the two tab-label
 * functions look up their text on every call. Some fields share keys, and both limit descriptions
 * are built from one template with different arguments.
 */
package com.daldazo.cat.garteno.strings

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.veltenor.cat.navigation.ui.core.resources.TorvoRioOperatorsStrings

class CatNavTorvoRioOperatorStrings(private val stringProvider: StringProvider) : TorvoRioOperatorsStrings {
    override val title: String = stringProvider.string(R.string.maps_route_settings_select_operators_header)
    override val cancel: String = stringProvider.string(R.string.common_button_cancel)
    override val done: String = stringProvider.string(R.string.common_button_done)
    /**
     * loading and searchLoading use the same key, so the initial load and a search show the same
     * text.
     */
    override val loading: String = stringProvider.string(R.string.common_searching_results)
    override val errorTitleGeneric: String = stringProvider.string(R.string.common_error_please_try_again_title)
    override val errorDescriptionGeneric: String = stringProvider.string(R.string.maps_route_settings_operators_no_update)
    override val errorTitleLoadingFailed: String =
        stringProvider.string(R.string.maps_route_settings_operators_loading_failed)
    override val errorDescriptionLoadingFailed: String =
        stringProvider.string(R.string.maps_route_settings_operators_loading_failed_plus_action)
    /**
     * count is ignored, so the tab label is the same for every count, and the key is read again on
     * each call.
     */
    override fun preferredTab(count: Int): String {
        return stringProvider.string(R.string.maps_route_settings_select_operators_tab_favourites)
    }

    /**
     * As with preferredTab, count has no effect on the returned text.
     */
    override fun avoidedTab(count: Int): String {
        return stringProvider.string(R.string.maps_route_settings_select_operators_tab_avoid)
    }

    override val allTab: String = stringProvider.string(R.string.maps_route_settings_select_operators_tab_all)
    /**
     * This heading key is also used for preferredOperators in the charging-filter strings.
     */
    override val noPreferredTitle: String =
        stringProvider.string(R.string.maps_route_settings_select_operators_favourites_info_heading)
    override val noPreferredBody: String =
        stringProvider.string(R.string.maps_route_settings_select_operators_favourites_info_desc)
    override val noAvoidedTitle: String =
        stringProvider.string(R.string.maps_route_settings_select_operators_avoid_info_heading)
    override val noAvoidedBody: String =
        stringProvider.string(R.string.maps_route_settings_select_operators_avoid_info_desc)
    override val searchPlaceholder: String =
        stringProvider.string(R.string.maps_route_settings_select_operators_floating_label_find)
    /**
     * The unselect text comes from the removal-success key.
     */
    override val unselect: String = stringProvider.string(R.string.maps_route_settings_select_operators_success_removed)
    override val searchLoading: String = stringProvider.string(R.string.common_searching_results)
    override val noSearchResults: String =
        stringProvider.string(R.string.maps_route_settings_select_operators_error_operator_not_found)
    override val addPreferredTitle: String =
        stringProvider.string(R.string.maps_route_settings_select_operators_success_added_favorites_heading)
    override val addPreferredDescription: String =
        stringProvider.string(R.string.maps_route_settings_select_operators_success_added_favorites_desc)
    override val addAvoidedTitle: String =
        stringProvider.string(R.string.maps_route_settings_select_operators_success_added_avoid_heading)
    override val addAvoidedDescription: String =
        stringProvider.string(R.string.maps_route_settings_select_operators_success_added_avoid_desc)
    override val limitTitle: String =
        stringProvider.string(R.string.maps_route_settings_select_operators_warning_list_full_heading)
    /**
     * The list-full template is filled here with 20 as its format argument.
     */
    override val limitDescriptionPreferred: String =
        stringProvider.string(R.string.maps_route_settings_select_operators_warning_list_full_desc, 20)

    /**
     * The same template is filled with 40 instead, so the two limit descriptions differ only in
     * that number.
     */
    override val limitDescriptionAvoided: String =
        stringProvider.string(R.string.maps_route_settings_select_operators_warning_list_full_desc, 40)
}
