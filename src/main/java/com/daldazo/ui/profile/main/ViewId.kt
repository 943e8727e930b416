package com.daldazo.ui.profile.main

/**
 * Identifies a row of the profile and development lists; the view models pick the action by it.
 */
enum class ViewId {
    EldaVo,
    Logcat,
    SecureElement,
    Environment,
    PluginDevelopmentItem,
    PluginAccountItem,
    FeatureFlags,
    PushNotifications,
    RefreshPushToken,
    TelvaTia,
    Uvi,
    BelriNex,
    CatFeatureShowcase,
    ElectricDriveShare,
    UserProfile,
    Charging,
    Contact,
    TalvaLin,
    AppSettings,
    Development,
}
