// Stand-in for the Snowplow Android tracker: the base of trackable events.
package com.snowplowanalytics.snowplow.event

/** An event that a tracker accepts. */
interface Event
