package com.daldazo.domain.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.daldazo.domain.repository.BuildConfigRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import timber.log.Timber

/**
 * Asks the Play Store whether a newer version of the app can be installed, and whether this one is
 * below the version the remote config requires ([UpdateType.ForceUpdate]) or recommends
 * ([UpdateType.RecommendedUpdate]).
 */
class PlayStoreUpdateDelegate(
    private val checkAppUpdateUseCase: suspend () -> AppUpdateInfo,
    private val buildConfigRepository: BuildConfigRepository,
    private val getForceUpdateVersion: () -> Int,
    private val isUpdateCentreEnabled: () -> Boolean,
    private val isKnowAboutUpdatesEnabledFlow: () -> Flow<Boolean?>,
    private val getRecommendedUpdateVersion: () -> Int,
) {

    enum class UpdateType(val appUpdateType: Int) {
        ForceUpdate(AppUpdateType.IMMEDIATE),
        RecommendedUpdate(AppUpdateType.FLEXIBLE),
    }

    /**
     * Calls [onUpdateAvailable] with the update to install, or [onNoUpdate]. With [userRequested]
     * the remote config's version and the user's update-notice setting are not consulted: any
     * update the Play Store offers is taken. A failed Play Store request counts as no update.
     */
    suspend fun checkUpdateInfo(
        updateType: UpdateType,
        userRequested: Boolean = false,
        onUpdateAvailable: (AppUpdateInfo) -> Any?,
        onNoUpdate: () -> Unit = {},
    ) {
        val updateInfo = try {
            checkAppUpdateUseCase()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e, "Checking for an app update failed")
            null
        }
        if (updateInfo != null && isUpdateOffered(updateType, userRequested, updateInfo)) {
            onUpdateAvailable(updateInfo)
        } else {
            onNoUpdate()
        }
    }

    private suspend fun isUpdateOffered(
        updateType: UpdateType,
        userRequested: Boolean,
        updateInfo: AppUpdateInfo,
    ): Boolean {
        if (updateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return false
        if (!updateInfo.isUpdateTypeAllowed(updateType.appUpdateType)) return false
        if (userRequested) return true

        val requiredVersion = when (updateType) {
            UpdateType.ForceUpdate -> getForceUpdateVersion()
            UpdateType.RecommendedUpdate -> getRecommendedUpdateVersion()
        }
        if (buildConfigRepository.appVersionCode >= requiredVersion) return false

        // With the update centre, the user may turn off notices about recommended updates; an
        // unset setting counts as on.
        return updateType == UpdateType.ForceUpdate ||
            !isUpdateCentreEnabled() ||
            isKnowAboutUpdatesEnabledFlow().first() != false
    }
}
