/*
 * Runs one widget refresh cycle in the background. It broadcasts a loading state, refreshes remote
 * config, then runs the widget update and an analytics event only if their input flags ask for
 * them. It waits one second and broadcasts a final refresh. updateWidgetStatus packs both flags
 * into input data and enqueues a one-time run, and the periodic request in EnqueueWorkerKt reuses
 * NEEDS_REFRESH_STATUS.
 */
package com.daldazo.appwidget.domain.workers

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.daldazo.appwidget.domain.TrackEventUseCase
import com.daldazo.appwidget.domain.UpdateAppWidgetUseCase
import com.daldazo.appwidget.domain.models.analytics.WidgetEvent
import com.daldazo.domain.repository.RemoteConfigRepository
import kotlinx.coroutines.delay
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * These are input-data keys shared with the enqueue helpers. Each reads as false when absent.
 */
internal const val NEEDS_REFRESH_STATUS = "android.appwidgetworker.NEEDS_REFRESH"
internal const val SHOULD_TRACK = "android.appwidgetworker.SHOULD_TRACK"
/**
 * Periodic runs use a different unique name, so a manual refresh enqueued under this name does not
 * cancel the periodic schedule.
 */
private const val ONETIME_UPDATE_TAG = "app_widget_onetime_update_tag"
class AppWidgetWorker(
    private val appContext: Context,
    private val workParams: WorkerParameters
) : CoroutineWorker(appContext, workParams), KoinComponent {
    private val updateUseCase: UpdateAppWidgetUseCase by inject()
    private val trackEventUseCase: TrackEventUseCase by inject()
    private val remoteConfigRepository: RemoteConfigRepository by inject()

    override suspend fun doWork(): Result {
        // The loading broadcast goes out before any data work, so it reaches the widget before the
        // slower steps below.
        val intentUpdate = Intent("android.appwidget.action.APPWIDGET_UPDATE").apply {
            putExtra("com.daldazo.widget.EXTRA_REFRESH_APP_WIDGET_UI_LOADING", true)
        }
        appContext.sendBroadcast(intentUpdate)
        Result.success()

        // A missing key reads as false, so a run without input data only refreshes remote config
        // and sends the two broadcasts.
        val needsRefresh: Boolean = workParams.inputData.getBoolean(NEEDS_REFRESH_STATUS, false)
        // Remote config is refreshed on every run, before the optional update, whatever
        // needsRefresh is.
        remoteConfigRepository.refreshRemoteConfig()
        Timber.i("Starting updating the widget with params needsRefresh - $needsRefresh")
        if (needsRefresh) {
            updateUseCase()
        }

        val shouldTrack = workParams.inputData.getBoolean(SHOULD_TRACK, false)
        if (shouldTrack) {
            trackEventUseCase.trackEvent(WidgetEvent.widgetRefresh())
        }
        // This suspends rather than blocks. Because delay is cancellable, a cancelled or replaced
        // worker stops here without sending the final broadcast.
        delay(1000L)

        // The final broadcast uses a different flag from the loading one and is sent only after
        // the steps above finish.
        val intentRefresh = Intent("android.appwidget.action.APPWIDGET_UPDATE").apply {
            putExtra("com.daldazo.widget.EXTRA_REFRESH_APP_WIDGET_UI", true)
        }
        appContext.sendBroadcast(intentRefresh)

        return Result.success()
    }

    companion object {
        /**
         * shouldTrack defaults to false, so callers must opt in to the event. For example,
         * updateWidgetStatus(ctx, true) refreshes data but tracks nothing.
         */
        fun updateWidgetStatus(
            context: Context,
            needsRefresh: Boolean,
            shouldTrack: Boolean = false
        ) {
            val inputData = Data.Builder()
                .putBoolean(NEEDS_REFRESH_STATUS, needsRefresh)
                .putBoolean(SHOULD_TRACK, shouldTrack)
                .build()
            val updateRequest = OneTimeWorkRequest.Builder(AppWidgetWorker::class.java)
                .setInputData(inputData)
                .build()

            // Under REPLACE, a second call while a run is pending or running cancels that run and
            // starts the new request with the new flags.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    ONETIME_UPDATE_TAG,
                    ExistingWorkPolicy.REPLACE,
                    updateRequest
                )
        }
    }
}
