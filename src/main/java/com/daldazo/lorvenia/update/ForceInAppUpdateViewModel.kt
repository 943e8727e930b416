package com.daldazo.lorvenia.update

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.inappupdate.ImmediateUpdateCheckCoroutine
import app.inappupdate.UpdateCheckCoroutine
import app.inappupdate.UpdateFlowCollectCoroutine
import com.daldazo.domain.update.PlayStoreUpdateDelegate
import com.daldazo.lib.event.EventCreator
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Backs the forced update screen: while the remote config requires a newer version, the Play
 * Store's immediate update flow is requested again until the update is installed.
 */
class ForceInAppUpdateViewModel(
    private val checkAppUpdateUseCase: suspend () -> AppUpdateInfo,
    private val installStateUpdatedFlowUseCase: () -> Flow<InstallState>,
    private val playStoreUpdateDelegate: PlayStoreUpdateDelegate,
) : ViewModel() {

    /** Each request makes the screen start the update flow. */
    val startUpdateRequests = EventCreator<StartUpdateRequest>()

    init {
        viewModelScope.launch(block = ImmediateUpdateCheckCoroutine(this))
        viewModelScope.launch(block = UpdateFlowCollectCoroutine(this))
    }

    /**
     * Emits when an update ended without being installed (failed or cancelled), so it is checked
     * for again.
     */
    fun updatesFlow(): Flow<InstallState> =
        installStateUpdatedFlowUseCase().filter {
            it.installStatus() == InstallStatus.FAILED || it.installStatus() == InstallStatus.CANCELED
        }

    suspend fun checkUpdateInfo() {
        playStoreUpdateDelegate.checkUpdateInfo(
            updateType = PlayStoreUpdateDelegate.UpdateType.ForceUpdate,
            onUpdateAvailable = { startUpdateRequests.post(StartUpdateRequest(it, AppUpdateType.IMMEDIATE)) },
        )
    }

    /**
     * The Play Store's current update info, or null when it can't be read.
     */
    suspend fun fetchUpdateInfo(): AppUpdateInfo? =
        try {
            checkAppUpdateUseCase()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "Reading the app update info failed")
            null
        }

    /**
     * The update flow could not be started; it is checked for again after a minute.
     */
    fun onFailedToStartUpdate() {
        viewModelScope.launch(block = UpdateCheckCoroutine(this))
    }
}
