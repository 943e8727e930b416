// Stand-in for the Snowplow Android tracker: an event carried by a self-describing JSON.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/** An event whose payload is [eventData]. */
class SelfDescribing(val eventData: SelfDescribingJson) : Event
