package com.daldazo.lorvenia.update

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Asks the screen to start the Play Store's update flow for [appUpdateInfo]; [appUpdateType] is an
 * AppUpdateType value.
 */
data class StartUpdateRequest(
    val appUpdateInfo: AppUpdateInfo,
    val appUpdateType: Int,
)
