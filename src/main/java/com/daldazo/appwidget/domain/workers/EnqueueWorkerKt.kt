/*
 * Schedules and cancels the widget's background work. Starting enqueues two 15-minute periodic
 * workers, one for widget data and one for images, plus a one-time StartStopWorker flagged true.
 * Disabling cancels the data schedule by tag, enqueues StartStopWorker flagged false, and cancels
 * the image schedule by name. The caller's ExistingPeriodicWorkPolicy decides whether an existing
 * schedule is kept or replaced.
 */
package com.daldazo.appwidget.domain.workers

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * This value serves as both the unique name and the tag of the periodic data request, so that
 * request can be cancelled either way.
 */
private const val PERIODIC_UPDATE_TAG = "app_widget_worker_tag"
private const val ONETIME_START_TAG = "app_widget_start_worker_tag"
/**
 * This public unique name for the periodic image worker differs from the one-time name used in
 * AppWidgetImageWorker.
 */
const val APP_WIDGET_IMAGE_WORKER_TAG = "app_widget_image_worker_tag"

fun enqueueWidgetStarted(
    workManager: WorkManager,
    existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy
) {
    // Each of the three enqueues uses a different unique name, so none of them replaces another.
    enqueueWidgetWorker(workManager, existingPeriodicWorkPolicy)
    val startStopRequest = createStartStopRequest(true)
    workManager.enqueueUniqueWork(
        ONETIME_START_TAG,
        ExistingWorkPolicy.REPLACE,
        startStopRequest
    )
    enqueueImageWorker(workManager, existingPeriodicWorkPolicy)
}

fun enqueueWidgetDisabled(
    workManager: WorkManager
) {
    // Only the periodic data request carries this tag. The untagged image request is cancelled by
    // name below.
    workManager.cancelAllWorkByTag(PERIODIC_UPDATE_TAG)
    val stopStartRequest = createStartStopRequest(false)
    // Both start and stop requests share this name, so under REPLACE a stop request cancels a
    // start request that has not finished.
    workManager.enqueueUniqueWork(
        ONETIME_START_TAG,
        ExistingWorkPolicy.REPLACE,
        stopStartRequest
    )
    workManager.cancelUniqueWork(APP_WIDGET_IMAGE_WORKER_TAG)
}

/**
 * Cancels both periodic schedules by unique name without enqueuing a start/stop request. One-time
 * refreshes are left running.
 */
fun widgetCancelUniqueWorkers(workManager: WorkManager) {
    workManager.run {
        cancelUniqueWork(PERIODIC_UPDATE_TAG)
        cancelUniqueWork(APP_WIDGET_IMAGE_WORKER_TAG)
    }
}

/**
 * Enqueues both schedules without the start/stop request. With ExistingPeriodicWorkPolicy.KEEP, an
 * existing schedule stays unchanged.
 */
fun enqueueWidgetUpdate(workManager: WorkManager, existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy) {
    enqueueWidgetWorker(workManager, existingPeriodicWorkPolicy)
    enqueueImageWorker(workManager, existingPeriodicWorkPolicy)
}

private fun enqueueWidgetWorker(workManager: WorkManager, existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy) {
    // Every periodic run asks for a full data refresh. SHOULD_TRACK is left unset, so it reads
    // false and no event is tracked.
    val inputData = Data.Builder().putBoolean(NEEDS_REFRESH_STATUS, true).build()
    // 900000 ms is 15 minutes. The 1000 ms initial delay lets the first run start about one second
    // after enqueue, and only once a network is connected.
    val workerRequest = PeriodicWorkRequest.Builder(
        AppWidgetWorker::class.java,
        900000L,
        TimeUnit.MILLISECONDS
    ).setInitialDelay(
        1000L,
        TimeUnit.MILLISECONDS
    ).addTag(
        PERIODIC_UPDATE_TAG
    ).setConstraints(
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    ).setInputData(
        inputData
    ).build()
    workManager.enqueueUniquePeriodicWork(
        PERIODIC_UPDATE_TAG,
        existingPeriodicWorkPolicy,
        workerRequest
    )
}

private fun enqueueImageWorker(workManager: WorkManager, existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy) {
    // The image worker has the same period and delay as the data worker, but no network constraint
    // and no tag, so only its unique name can cancel it.
    val imageRequest = PeriodicWorkRequest.Builder(
        AppWidgetImageWorker::class.java,
        900000L,
        TimeUnit.MILLISECONDS
    ).setInitialDelay(
        1000L,
        TimeUnit.MILLISECONDS
    ).build()

    workManager.enqueueUniquePeriodicWork(
        APP_WIDGET_IMAGE_WORKER_TAG,
        existingPeriodicWorkPolicy,
        imageRequest
    )
}

private fun createStartStopRequest(isStarting: Boolean): OneTimeWorkRequest {
    // The flag is true when called from enqueueWidgetStarted and false when called from
    // enqueueWidgetDisabled.
    val inputData = Data.Builder().putBoolean("android.startstopworker.IS_STARTING", isStarting).build()
    return OneTimeWorkRequest.Builder(StartStopWorker::class.java)
        .addTag(ONETIME_START_TAG)
        .setInputData(inputData)
        .build()
}
