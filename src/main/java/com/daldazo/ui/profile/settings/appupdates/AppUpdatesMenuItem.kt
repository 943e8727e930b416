/*
 * Closed set of menu items that the screen reports through onItemClick. One item carries an
 * enabled flag.
 */
package com.daldazo.ui.profile.settings.appupdates

sealed class AppUpdatesMenuItem {

    data object DownloadNewVersion : AppUpdatesMenuItem()

    data class KnowAboutUpdates(val enabled: Boolean) : AppUpdatesMenuItem()

}
