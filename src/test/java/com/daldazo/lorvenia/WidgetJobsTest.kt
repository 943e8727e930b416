package com.daldazo.lorvenia

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.daldazo.appwidget.domain.AppWidgetData
import com.daldazo.appwidget.domain.workers.AppWidgetImageWorker
import com.daldazo.appwidget.domain.workers.AppWidgetWorker
import com.daldazo.appwidget.domain.workers.StartStopWorker
import com.daldazo.appwidget.ui.AppGlanceStateDefinition
import com.daldazo.appwidget.ui.AppWidgetReceiver
import com.daldazo.appwidget.ui.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The home-screen widget, placed before sign-in as a launcher places it: its start worker runs;
 * signed in, the widgets' subscription asks the receiver for updates, whose status and image
 * workers run and store the stand-in's vehicle in the widget's state, from which Glance draws it.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class WidgetJobsTest {

    @Test
    fun placedWidgetGetsTheVehicleAfterSignIn() {
        val activity = Jobs.start()
        val context = activity.applicationContext
        // A process starts its own WorkManager (the manifest's WorkManagerInitializer); this run's
        // tests share the one made with the first test's application, and here a receiver gets
        // the sender's context: the workers' updates would reach it from an app with no widget.
        val shared = WorkManager.getInstance(context) as WorkManagerImpl
        if (shared.applicationContext !== context) {
            for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
                WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            WorkManager.initialize(context, Configuration.Builder().build())
        }
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, AppWidgetReceiver::class.java)
        // The launcher binds the widget's id to the receiver, with the provider's settings
        // (xml/app_widget_info), and the system sends the receiver the update for it.
        val info = AppWidgetProviderInfo().apply {
            this.provider = provider
            minWidth = context.resources.getDimensionPixelSize(R.dimen.widget_min_width)
            minHeight = context.resources.getDimensionPixelSize(R.dimen.widget_min_height)
            resizeMode = AppWidgetProviderInfo.RESIZE_BOTH
        }
        shadowOf(manager).addBoundWidget(WIDGET, info)
        // The first widget of the provider: the system tells a new instance of the receiver
        // (by its name, whatever its filter), which schedules the start of the widget's jobs.
        AppWidgetReceiver().onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider))
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(WIDGET)),
        )
        val workManager = WorkManager.getInstance(context)
        fun succeeded(worker: Class<*>) =
            workManager.getWorkInfosByTag(worker.name).get().any { it.state == WorkInfo.State.SUCCEEDED }
        // The start worker tracks the widget's adding and starts the widgets' subscription.
        Jobs.idleUntil { succeeded(StartStopWorker::class.java) }
        assertTrue(succeeded(StartStopWorker::class.java))
        SignedIn.signIn(activity)
        SignedIn.awaitVehicle(activity)
        // The widgets' subscription asks for an update on each change of the widget's status once
        // a configuration has come (CheckAppWidgetSubscriptionUseCase combines both): the device
        // turns, and from then on each change of the vehicle's status asks again.
        context.sendBroadcast(Intent(Intent.ACTION_CONFIGURATION_CHANGED))

        val glanceId = GlanceAppWidgetManager(context).getGlanceIdBy(WIDGET)
        fun state() = runBlocking { getAppWidgetState(context, AppGlanceStateDefinition, glanceId) as Preferences }
        fun vehicle() = state()[stringPreferencesKey(AppWidgetData.VehicleName.value)]
        Jobs.idleUntil { succeeded(AppWidgetWorker::class.java) && succeeded(AppWidgetImageWorker::class.java) && vehicle() != null }
        assertTrue(succeeded(AppWidgetWorker::class.java))
        assertTrue(succeeded(AppWidgetImageWorker::class.java))
        // The stand-in's vehicle and its electric range (vehicle-selectivestatus.json).
        assertEquals(SignedIn.VEHICLE, vehicle())
        assertEquals(312, state()[intPreferencesKey(AppWidgetData.Range.value)])
        // The worker's loading state ends with the vehicle's data.
        assertEquals(false, state()[booleanPreferencesKey(AppWidgetData.IsLoadingInProgress.value)])
        // The run's later tests get this WorkManager: the widget's periodic work goes with it.
        workManager.cancelAllWork()
    }

    private companion object {
        const val WIDGET = 7
    }
}
