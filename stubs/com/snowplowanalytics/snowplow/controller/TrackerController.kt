// Stand-in for the Snowplow Android tracker: the tracker's public face.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.event.Event

/** A tracker: its subject, its global contexts, and the events it is given. */
interface TrackerController {
    val subject: SubjectController
    val globalContexts: GlobalContextsController
    fun track(event: Event)
}
