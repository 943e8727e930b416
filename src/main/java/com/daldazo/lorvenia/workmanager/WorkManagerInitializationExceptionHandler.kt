package com.daldazo.lorvenia.workmanager

import android.app.Application
import timber.log.Timber

/**
 * Handles a failed WorkManager start: the error is logged and WorkManager's database, whose state
 * made the start fail, is deleted, so that initialising WorkManager again starts from a new one.
 */
class WorkManagerInitializationExceptionHandler(private val application: Application) {

    fun handleException(throwable: Throwable) {
        Timber.e(throwable, "WorkManager initialization failed")
        application.deleteDatabase(WORK_DATABASE_NAME)
    }

    private companion object {
        /** The name WorkManager gives its database. */
        const val WORK_DATABASE_NAME = "androidx.work.workdb"
    }
}
