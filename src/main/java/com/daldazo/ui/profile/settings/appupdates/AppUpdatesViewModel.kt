/*
 * Holds the state and actions behind the app-updates screen. viewState turns the injected
 * preference flow into AppUpdatesViewState values and shares them among collectors. appVersion
 * builds the version label on each read. onItemClick passes each tapped item, together with this
 * view model, to an AppUpdatesActionHandler run in viewModelScope.
 */
package com.daldazo.ui.profile.settings.appupdates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.update.PlayStoreUpdateDelegate
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

internal const val GOOGLE_PLAY_LINK = "https://play.google.com/store/apps/details?id=com.daldazo.lorvenia"

class AppUpdatesViewModel(
    internal val setKnowAboutUpdatesUseCase: suspend (Boolean) -> Unit,
    private val isKnowAboutUpdatesEnabledUseCaseFlow: () -> Flow<Boolean>,
    internal val analytics: (AnalyticsEvent) -> Unit,
    private val stringProvider: StringProvider,
    private val isUpdateCentreEnabledUseCase: () -> Boolean,
    private val versionName: () -> String?,
    internal val playStoreCheckUpdateDelegate: PlayStoreUpdateDelegate,
) : ViewModel(), NavigatorOwner {

    // region Shared Flows

    internal val _startUpdate = EventCreator<AppUpdateInfo>()
    val startUpdate: Event<AppUpdateInfo> get() = _startUpdate

    // endregion

    // region View State

    private val _viewStateLazy = lazy {
        // Built on the first read of viewState, so the use case is not called before then. An
        // upstream error is swallowed and the flow ends. Upstream runs while collectors exist, and
        // replay = 1 gives a new collector the latest state at once.
        isKnowAboutUpdatesEnabledUseCaseFlow()
            .catch { }
            .map { AppUpdatesViewState(it) }
            .shareIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(), replay = 1)
    }
    val viewState: SharedFlow<AppUpdatesViewState> get() = _viewStateLazy.value

    /**
     * Recomputed on each access. A version name of 1.2 yields the localized common_appversion
     * text, a space, then 1.2. The result is null when there is no version name.
     */
    val appVersion: String?
        get() = versionName()?.let {
            "${stringProvider.string(R.string.common_appversion)} $it"
        }

    // endregion

    // region Navigations

    override val navigator: Navigator = Navigator.create()

    // endregion

    // region UI Actions

    fun onUpPressed() = navigator.up()

    fun onItemClick(appUpdatesMenuItem: AppUpdatesMenuItem) {

        // Each tap gets its own coroutine and handler, and nothing waits for or cancels an earlier
        // one.
        viewModelScope.launch {
            val appUpdatesActionHandler = AppUpdatesActionHandler(
                item = appUpdatesMenuItem,
                viewModel = this@AppUpdatesViewModel
            )
            appUpdatesActionHandler()
        }
    }

    // endregion
}
