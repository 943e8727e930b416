// Stand-in for the Snowplow Android tracker: a tracker that keeps its subject and global contexts and sends no event.
package com.snowplowanalytics.snowplow.internal

import com.snowplowanalytics.snowplow.controller.GlobalContextsController
import com.snowplowanalytics.snowplow.controller.SubjectController
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext

internal class LocalTrackerController(
    val namespace: String,
    initialContexts: Map<String, GlobalContext>,
) : TrackerController {

    /**
     * The subject keeps only a user id, which nothing here attaches to events, since this tracker
     * sends none.
     */
    override val subject: SubjectController = LocalSubject()

    override val globalContexts: GlobalContextsController = LocalGlobalContexts(initialContexts)

    /** Accepts the event; nothing leaves the device. */
    override fun track(event: Event) = Unit

    private class LocalSubject : SubjectController {
        @Volatile
        override var userId: String? = null
    }

    private class LocalGlobalContexts(initial: Map<String, GlobalContext>) : GlobalContextsController {
        private val contexts = LinkedHashMap(initial)

        @Synchronized
        override fun add(tag: String, contextGenerator: GlobalContext): Boolean {
            if (contexts.containsKey(tag)) return false
            contexts[tag] = contextGenerator
            return true
        }

        @Synchronized
        override fun remove(tag: String): GlobalContext? = contexts.remove(tag)
    }
}
