/*
 * Loads the vehicle image data in a background WorkManager job and broadcasts it in a widget
 * update intent. updateWidgetImage enqueues a one-time run under a unique name. doWork calls the
 * use case, sends the broadcast, and then reports success.
 */
package com.daldazo.appwidget.domain.workers

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.daldazo.appwidget.domain.LoadVehicleCar34ImageUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * This unique work name differs from the periodic image worker's name in EnqueueWorkerKt, so the
 * one-time and periodic requests do not replace each other.
 */
private const val APP_WIDGET_IMAGE_TAG = "app_widget_image_onetime_update_tag"

class AppWidgetImageWorker(
    private val appContext: Context,
    workParams: WorkerParameters
) : CoroutineWorker(appContext, workParams), KoinComponent {

    /**
     * Koin resolves this lazily on first access inside doWork, so Koin must be started before the
     * worker runs.
     */
    private val loadImageUseCase: LoadVehicleCar34ImageUseCase by inject()

    companion object {
        fun updateWidgetImage(context: Context) {
            val updateImageRequest = OneTimeWorkRequest.Builder(
                AppWidgetImageWorker::class.java
            ).build()

            // REPLACE cancels any pending or running request with this name, so rapid repeated
            // calls leave only the latest request to run.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    APP_WIDGET_IMAGE_TAG,
                    ExistingWorkPolicy.REPLACE,
                    updateImageRequest
                )
        }
    }
    override suspend fun doWork(): Result {
        // An exception thrown here leaves doWork before the broadcast, so that run sends nothing.
        val list = loadImageUseCase()
        // The boolean extra marks the broadcast as an image refresh, and the second extra carries
        // the loaded data.
        val intentUpdate = Intent("android.appwidget.action.APPWIDGET_UPDATE").apply {
            putExtra("com.daldazo.widget.EXTRA_REFRESH_APP_WIDGET_UI_IMAGE", true)
            putExtra("com.daldazo.widget.EXTRA_APP_WIDGET_IMAGE", list)
        }

        appContext.sendBroadcast(intentUpdate)
        return Result.success()
    }
}
