/*
 * Reacts to a widget being added or removed in a WorkManager coroutine worker. It reads a boolean
 * flag from its input data, logs the matching analytics event, and then starts or stops the
 * subscription check. Its two use cases come from Koin on first access.
 */
package com.daldazo.appwidget.domain.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.daldazo.appwidget.domain.CheckAppWidgetSubscriptionUseCase
import com.daldazo.appwidget.domain.TrackEventUseCase
import com.daldazo.appwidget.domain.models.analytics.WidgetEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StartStopWorker(context: Context, private val workParams: WorkerParameters) :
    CoroutineWorker(context, workParams), KoinComponent {

    private val trackEventUseCase: TrackEventUseCase by inject()
    private val checkSubscriptionUseCase: CheckAppWidgetSubscriptionUseCase by inject()

    override suspend fun doWork(): Result {
        // A missing flag defaults to false, so work enqueued without it is handled as a removal.
        val isStarting = workParams.inputData.getBoolean(IS_STARTING, false)

        if (isStarting) {
            trackEventUseCase.trackEvent(WidgetEvent.widgetAdded())
            checkSubscriptionUseCase.start()
        } else {
            trackEventUseCase.trackEvent(WidgetEvent.widgetDeleted())
            checkSubscriptionUseCase.stop()
        }

        return Result.success()
    }
}
