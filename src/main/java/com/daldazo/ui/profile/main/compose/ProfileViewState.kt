/*
 * Either Empty, with nothing to show, or Available, with menu items and an optional version label.
 */
package com.daldazo.ui.profile.main.compose

import com.daldazo.ui.profile.main.ProfileItem

internal sealed interface ProfileViewState {
    object Empty : ProfileViewState
    data class Available(
        val menuItems: List<ProfileItem>,
        val appVersion: String?
    ) : ProfileViewState
}
