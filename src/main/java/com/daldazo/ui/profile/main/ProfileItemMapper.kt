/*
 * Builds the ordered rows of the profile menu from the user, the market configuration and the
 * visibility flags. Each fixed row carries a ViewId and a UI-test tag, and
 * ProfileViewModel.onItemTapped routes taps by that id. Plug-in rows come from the callback and
 * instead carry the account item whose own action handles the tap.
 */
package com.daldazo.ui.profile.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.marketconfig.MarketConfig
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.profile.GetUserDisplayNameArgs
import com.daldazo.domain.profile.GetUserDisplayNameUseCase
import com.daldazo.lorvenia.common.resources.R as ResourcesR
import com.daldazo.lorvenia.plugin.account.AccountItem

/**
 * Builds the profile menu: the user's header, the charging row when charging is shown, the plug-in
 * account rows, contact, roadside assistance when shown and the market gives its numbers, app
 * settings, and the development row in debug builds.
 */
class ProfileItemMapper(
    private val isDebug: Boolean,
    private val stringProvider: StringProvider,
    private val getUserDisplayNameUseCase: GetUserDisplayNameUseCase,
    private val getAccountItemsCallback: () -> List<AccountItem>,
) {

    /**
     * A new list is built on every call, so repeated calls with the same inputs still call the
     * display-name use case and the account callback again.
     */
    fun buildList(
        user: User,
        marketConfig: MarketConfig?,
        showCharging: Boolean,
        showPromotions: Boolean,
        showServices: Boolean,
        showRoadside: Boolean,
    ): List<ProfileItem> = buildList {
        // The header always comes first. Its text falls back to the user's email when the use case
        // is told to default to it.
        add(
            ProfileItem.Header(
                id = ViewId.UserProfile,
                testTag = PROFILE_USER_ITEM_TAG,
                imageUrl = null,
                text = getUserDisplayNameUseCase(GetUserDisplayNameArgs(user, defaultToEmail = true)),
            )
        )
        if (showCharging) {
            add(fixed(ViewId.Charging, PROFILE_CHARGING_ITEM_TAG, ResourcesR.drawable.ic_shortcut_charging_24, TranslationsR.string.common_charging))
        }
        // Plug-in rows keep the order the callback returns. An empty list adds none, and contact
        // then follows charging or the header directly.
        getAccountItemsCallback().forEach { accountItem ->
            add(ProfileItem.PluginAccountItem(icon = accountItem.image, text = accountItem.title, accountItem = accountItem))
        }
        add(fixed(ViewId.Contact, PROFILE_CONTACT_ITEM_TAG, ResourcesR.drawable.ic_mail_24, TranslationsR.string.common_contact_and_feedback))
        // Both conditions are needed: showRoadside true with a null market config adds no roadside
        // row.
        if (showRoadside && marketConfig != null) {
            add(fixed(ViewId.TalvaLin, PROFILE_ROAD_SIDE_ASSISTANCE_ITEM_TAG, ResourcesR.drawable.ic_phone_24, TranslationsR.string.common_roadside_assistance))
        }
        add(fixed(ViewId.AppSettings, PROFILE_APP_SETTINGS_ITEM_TAG, ResourcesR.drawable.ic_settings_24, TranslationsR.string.common_settings))
        if (isDebug) {
            // This label is a fixed string, not a translation.
            add(ProfileItem.FixedItem(ViewId.Development, PROFILE_DEVELOPMENT_ITEM_TAG, ResourcesR.drawable.ic_bug_black_24, "Development"))
        }
    }

    /**
     * The translated text is resolved when the list is built, so a locale change needs a rebuild.
     */
    private fun fixed(id: ViewId, testTag: String, @DrawableRes icon: Int, @StringRes text: Int) =
        ProfileItem.FixedItem(id = id, testTag = testTag, icon = icon, text = stringProvider.string(text))
}
