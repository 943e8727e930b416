/*
 * Suspends the caller until the Play update manager's update-info task completes, then returns its
 * AppUpdateInfo or rethrows the task's failure as an exception.
 */
package com.daldazo.domain.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CheckAppUpdateUseCase(private val appUpdateManager: AppUpdateManager) {

    suspend fun execute(): AppUpdateInfo {
        return suspendCoroutine { cont ->
            appUpdateManager.appUpdateInfo.addOnSuccessListener { cont.resume(it) }
                    .addOnFailureListener { cont.resumeWithException(it) }
        }
    }
}
