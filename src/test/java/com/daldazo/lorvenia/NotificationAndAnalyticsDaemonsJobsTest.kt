package com.daldazo.lorvenia

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.daldazo.appwidget.ui.AppWidgetReceiver
import com.daldazo.domain.repository.AnalyticsRepository
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.github.tomakehurst.wiremock.client.WireMock.putRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import com.github.tomakehurst.wiremock.common.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import timber.log.Timber

/** The daemons of the app's push notifications, system analytics and widget log, from the start signed in. */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class NotificationAndAnalyticsDaemonsJobsTest {

    /**
     * The analytics daemon tracks the app going to the background and coming back (the process
     * lifecycle), as events that the analytics repository hands its tracker.
     */
    @Test
    fun backgroundAndBackTracksTheTwoEvents() {
        SignedIn.start()
        val names = tracked()
        backgroundAndBack()
        assertEquals(listOf("app_in_background", "app_in_foreground"), names.toList())
    }

    /**
     * A placed widget that was last redrawn an hour ago: when the app comes to the foreground, the
     * widgets' log daemon logs the error.
     */
    @Test
    fun staleWidgetLogsItsError() {
        val activity = SignedIn.start()
        val context = activity.applicationContext
        val info = AppWidgetProviderInfo().apply { provider = ComponentName(context, AppWidgetReceiver::class.java) }
        shadowOf(AppWidgetManager.getInstance(context)).addBoundWidget(7, info)
        context.getSharedPreferences("com.daldazo.widget.WIDGET_SHARED_PREFS_NAME", Context.MODE_PRIVATE).edit()
            .putLong("com.daldazo.widget.PREFS_LAST_UPDATED_TIME", System.currentTimeMillis() - 3_600_000).commit()
        val errors = java.util.Collections.synchronizedList(mutableListOf<String>())
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority == Log.ERROR) t?.message?.let { errors += it }
            }
        }
        Timber.plant(tree)
        try {
            backgroundAndBack()
        } finally {
            Timber.uproot(tree)
        }
        val logged = errors.filter { it.startsWith("Last update of widget") }
        assertEquals(logged.toString(), 1, logged.size)
        assertTrue(logged.single(), Regex("Last update of widget happened \\d+ mins ago with 1 number of widgets").matches(logged.single()))
    }

    /** The app goes to the background (its process lifecycle stops, as when the user leaves it) and comes back. */
    private fun backgroundAndBack() {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.CREATED
        StartApp.idle()
        process.currentState = Lifecycle.State.RESUMED
        StartApp.idle()
    }

    /**
     * Once the garage daemon has loaded the stand-in's vehicle (enrolled), the notification daemon
     * subscribes its push topics: the stand-in receives the vehicle's topic subscription.
     */
    @Test
    fun vehicleTopicsAreSubscribed() {
        val activity = SignedIn.start()
        SignedIn.awaitVehicle(activity)
        val server = SignedIn.server!!
        val put = putRequestedFor(urlPathEqualTo("/notification/v1/topics/$VIN/subscriptions"))
        Jobs.idleUntil { server.findAll(put).isNotEmpty() }
        val topics = Json.read(server.findAll(put).single().bodyAsString, Map::class.java)["topics"] as List<*>
        assertTrue(topics.toString(), topics.isNotEmpty())
    }

    /** The names of the system events that the app's analytics repository tracks from now on. */
    private fun tracked(): MutableList<String> {
        val names = java.util.Collections.synchronizedList(mutableListOf<String>())
        val repository = GlobalContext.get().get<AnalyticsRepository>()
        val delegate = repository.javaClass.getDeclaredField("tracker\$delegate").apply { isAccessible = true }
        val tracker = (delegate.get(repository) as Lazy<*>).value as TrackerController
        delegate.set(repository, lazyOf(object : TrackerController by tracker {
            override fun track(event: Event) {
                ((event as? SelfDescribing)?.eventData?.data as? Map<*, *>)?.get("name")?.let { names += it.toString() }
                tracker.track(event)
            }
        }))
        return names
    }

    private companion object {
        const val VIN = "WVWZZZE1ZSTANDIN1"
    }
}
