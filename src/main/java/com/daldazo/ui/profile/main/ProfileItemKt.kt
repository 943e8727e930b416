/*
 * Holds the string test tags for profile and development rows, and the JvmName annotation fixes
 * the Java facade class name as ProfileItemKt.
 */
@file:JvmName("ProfileItemKt")

package com.daldazo.ui.profile.main

/**
 * Tags are matched as exact strings, so changing a value changes which node any lookup by that tag
 * finds.
 */
const val PROFILE_USER_ITEM_TAG = "profileUserItem"
const val PROFILE_CHARGING_ITEM_TAG = "profileChargingItem"
const val PROFILE_PAIR_PRIVORIO_ITEM_TAG = "profilePairPrivorioItem"
const val PROFILE_PRIVORIO_ITEM_TAG = "profilePrivorioItem"
const val PROFILE_CONTACT_ITEM_TAG = "profileContactItem"
/**
 * ProfileItem.PluginAccountItem uses this tag as its default testTag.
 */
const val PROFILE_PLUGIN_ITEM_TAG = "profilePluginItem"
const val PROFILE_ROAD_SIDE_ASSISTANCE_ITEM_TAG = "profileTalvaLinItem"
const val PROFILE_APP_SETTINGS_ITEM_TAG = "profileAppSettingsItem"
const val PROFILE_DEVELOPMENT_ITEM_TAG = "profileDevelopmentItem"
/**
 * Constants from here on carry the DEVELOPMENT_ prefix and tag rows of the development section.
 */
const val DEVELOPMENT_ENVIRONMENT_ITEM_TAG = "developmentEnvironmentItem"
const val DEVELOPMENT_PUSH_NOTIFICATIONS_ITEM_TAG = "developmentPushNotificationsItem"
const val DEVELOPMENT_SECURE_PIN_ITEM_TAG = "developmentEldaVoItem"
const val DEVELOPMENT_REFRESH_PUSH_TOKEN_ITEM_TAG = "developmentRefreshPushTokenItem"
const val DEVELOPMENT_DESIGN_PREVIEW_ITEM_TAG = "developmentBelriNexItem"
const val DEVELOPMENT_AUTO_IDENTIFICATION_ITEM_TAG = "developmentTelvaTiaItem"
const val DEVELOPMENT_ELECTRIC_DRIVE_SHARE_ITEM_TAG = "developmentElectricDriveShareItem"
const val DEVELOPMENT_CAT_FEATURE_SHOWCASE_ITEM_TAG = "developmentCatFeatureShowcaseItem"
const val DEVELOPMENT_UVI_ITEM_TAG = "developmentUviItem"
const val DEVELOPMENT_LOGCAT_ITEM_TAG = "developmentLogcatItemItem"
const val DEVELOPMENT_FEATURE_FLAGS_ITEM_TAG = "developmentFeatureFlagsItem"
const val DEVELOPMENT_DEBUGGER_ITEM_TAG = "developmentDebuggerItem"
