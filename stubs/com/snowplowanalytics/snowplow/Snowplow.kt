// Stand-in for the Snowplow Android tracker: the entry point; it builds trackers that send nothing.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.GlobalContextsConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.internal.LocalTrackerController

/** Creates and holds the app's trackers by namespace. */
object Snowplow {

    private val trackers = LinkedHashMap<String, TrackerController>()
    private var defaultTracker: TrackerController? = null

    /**
     * A tracker for [namespace]; one created earlier under the same namespace is replaced. The
     * first tracker created becomes the default one.
     */
    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration,
    ): TrackerController = synchronized(this) {
        val globalContexts = configurations.filterIsInstance<GlobalContextsConfiguration>().lastOrNull()
        val tracker = LocalTrackerController(namespace, globalContexts?.contexts.orEmpty())
        val previous = trackers.put(namespace, tracker)
        if (defaultTracker == null || defaultTracker === previous) defaultTracker = tracker
        tracker
    }

    /** The default tracker, or null before one is created. */
    @JvmStatic
    fun getDefaultTracker(): TrackerController? = synchronized(this) { defaultTracker }
}
