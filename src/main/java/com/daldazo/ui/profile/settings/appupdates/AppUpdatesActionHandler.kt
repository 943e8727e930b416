/*
 * Handles one tapped app-updates menu item, taking its analytics, update delegate and use case
 * from the view model it is given. Tapping download asks for a recommended update, and tapping the
 * toggle logs an on or off event before saving the flag.
 */
package com.daldazo.ui.profile.settings.appupdates

import app.compose2.emitProfileEvent
import com.daldazo.domain.models.analytics.ProfileEvent
import com.daldazo.domain.update.PlayStoreUpdateDelegate

class AppUpdatesActionHandler(
    private val item: AppUpdatesMenuItem,
    private val viewModel: AppUpdatesViewModel
) {
    suspend operator fun invoke() {
        when(item) {
            AppUpdatesMenuItem.DownloadNewVersion -> {
                viewModel.analytics(ProfileEvent("profile_app_settings_update_latest_version"))
                // Hands _startUpdate::post to the delegate as a callback, so results reach the
                // view model's _startUpdate; the final callback is empty and does nothing.
                viewModel.playStoreCheckUpdateDelegate.checkUpdateInfo(
                    PlayStoreUpdateDelegate.UpdateType.RecommendedUpdate,
                    true,
                    viewModel._startUpdate::post,
                    {

                    }
                )
            }

            is AppUpdatesMenuItem.KnowAboutUpdates -> {
                if (item.enabled) {
                    emitProfileEvent("profile_app_settings_update_app_updates_on", viewModel.analytics)
                } else {
                    emitProfileEvent("profile_app_settings_update_app_updates_off", viewModel.analytics)
                }
                viewModel.setKnowAboutUpdatesUseCase(item.enabled)
            }
        }
    }
}
