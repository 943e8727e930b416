package com.daldazo.lorvenia.plugin

/** A screen of the app that a plugin can open through [PluginNavigator.navigateToRoute]. */
enum class Route {
    /** The profile tab of the bottom navigation. */
    TAB_1_PROFILE,
}
