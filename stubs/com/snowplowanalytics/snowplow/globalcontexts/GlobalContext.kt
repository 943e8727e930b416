// Stand-in for the Snowplow Android tracker: a generator of the contexts attached to events.
package com.snowplowanalytics.snowplow.globalcontexts

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.snowplowanalytics.snowplow.tracker.InspectableEvent

/** Attaches the fixed [staticContexts] to every event. */
class GlobalContext(private val staticContexts: List<SelfDescribingJson>) {

    fun generateContexts(event: InspectableEvent): List<SelfDescribingJson> = staticContexts
}
