/*
 * Holds two flags for the app-updates screen, both false until set.
 */
package com.daldazo.ui.profile.settings.appupdates

data class AppUpdatesViewState(
    val isUpdateCenterEnabled: Boolean = false,
    val isKnowAboutUpdatesEnabled: Boolean = false,
)
