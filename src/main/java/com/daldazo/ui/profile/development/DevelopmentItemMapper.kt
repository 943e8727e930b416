/*
 * Builds the development menu's list in a fixed order: eleven fixed rows, each with a view id, a
 * test tag, the shared bug icon and an English label, then whatever the plugin provider returns,
 * converted to plugin rows. A non-blank filter narrows both groups by a case-insensitive substring
 * match on the label and keeps their order; a null or blank filter returns every row.
 */
package com.daldazo.ui.profile.development

import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.plugin.development.DevelopmentItem
import com.daldazo.ui.profile.main.DEVELOPMENT_AUTO_IDENTIFICATION_ITEM_TAG
import com.daldazo.ui.profile.main.DEVELOPMENT_CAT_FEATURE_SHOWCASE_ITEM_TAG
import com.daldazo.ui.profile.main.DEVELOPMENT_DESIGN_PREVIEW_ITEM_TAG
import com.daldazo.ui.profile.main.DEVELOPMENT_ELECTRIC_DRIVE_SHARE_ITEM_TAG
import com.daldazo.ui.profile.main.DEVELOPMENT_ENVIRONMENT_ITEM_TAG
import com.daldazo.ui.profile.main.DEVELOPMENT_FEATURE_FLAGS_ITEM_TAG
import com.daldazo.ui.profile.main.DEVELOPMENT_LOGCAT_ITEM_TAG
import com.daldazo.ui.profile.main.DEVELOPMENT_PUSH_NOTIFICATIONS_ITEM_TAG
import com.daldazo.ui.profile.main.DEVELOPMENT_REFRESH_PUSH_TOKEN_ITEM_TAG
import com.daldazo.ui.profile.main.DEVELOPMENT_SECURE_PIN_ITEM_TAG
import com.daldazo.ui.profile.main.DEVELOPMENT_UVI_ITEM_TAG
import com.daldazo.ui.profile.main.ProfileItem
import com.daldazo.ui.profile.main.ViewId

/**
 * The rows of the development menu: one fixed row per developer tool (the ids DevelopmentViewModel
 * acts on), then the plugins' development items; a filter text keeps the rows whose text holds it.
 * The menu is for developers only, so its labels are plain English, as the view model's dialogs.
 */
class DevelopmentItemMapper(
    private val stringProvider: StringProvider,
    private val pluginListItems: () -> List<DevelopmentItem>,
) {

    /**
     * The list is rebuilt on each call, so plugin rows reflect the provider at that moment;
     * nothing is cached.
     */
    fun buildList(filterText: String?): List<ProfileItem> {
        // The order here is the menu order; the rows share one icon and differ only by id, tag and
        // label.
        val fixedItems = listOf(
            fixed(ViewId.Environment, DEVELOPMENT_ENVIRONMENT_ITEM_TAG, "Environment"),
            fixed(ViewId.FeatureFlags, DEVELOPMENT_FEATURE_FLAGS_ITEM_TAG, "Feature flags"),
            fixed(ViewId.PushNotifications, DEVELOPMENT_PUSH_NOTIFICATIONS_ITEM_TAG, "Push notifications"),
            fixed(ViewId.RefreshPushToken, DEVELOPMENT_REFRESH_PUSH_TOKEN_ITEM_TAG, "Refresh push token"),
            fixed(ViewId.EldaVo, DEVELOPMENT_SECURE_PIN_ITEM_TAG, "Secure PIN"),
            fixed(ViewId.TelvaTia, DEVELOPMENT_AUTO_IDENTIFICATION_ITEM_TAG, "Auto identification"),
            fixed(ViewId.Uvi, DEVELOPMENT_UVI_ITEM_TAG, "UVI"),
            fixed(ViewId.BelriNex, DEVELOPMENT_DESIGN_PREVIEW_ITEM_TAG, "Design preview"),
            fixed(ViewId.CatFeatureShowcase, DEVELOPMENT_CAT_FEATURE_SHOWCASE_ITEM_TAG, "Feature showcase"),
            fixed(ViewId.ElectricDriveShare, DEVELOPMENT_ELECTRIC_DRIVE_SHARE_ITEM_TAG, "Electric drive share"),
            fixed(ViewId.Logcat, DEVELOPMENT_LOGCAT_ITEM_TAG, "Logcat"),
        )
        // Image, title and action pass straight through; plugin rows carry no view id or test tag.
        val pluginItems = pluginListItems().map { item ->
            ProfileItem.PluginDevelopmentItem(icon = item.image, text = item.title, action = item.action)
        }
        // Null, empty or whitespace-only filter text returns the whole list early. Example: a
        // filter of "  " gives all eleven fixed rows followed by every plugin row.
        val filter = filterText?.takeIf { it.isNotBlank() } ?: return fixedItems + pluginItems
        // The filter matches anywhere in the label, ignoring case: "push" keeps "Push
        // notifications" and "Refresh push token" plus any plugin title containing it, with fixed
        // matches still ahead of plugin matches.
        return fixedItems.filter { it.text.contains(filter, ignoreCase = true) } +
            pluginItems.filter { it.text.contains(filter, ignoreCase = true) }
    }

    /**
     * Every fixed row gets the same bug drawable.
     */
    private fun fixed(id: ViewId, testTag: String, text: String) =
        ProfileItem.FixedItem(id = id, testTag = testTag, icon = R.drawable.ic_bug_black_24, text = text)
}
