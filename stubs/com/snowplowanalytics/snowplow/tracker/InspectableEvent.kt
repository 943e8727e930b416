// Stand-in for the Snowplow Android tracker: the view of an event given to context generators.
package com.snowplowanalytics.snowplow.tracker

/** An event as context generators see it. */
interface InspectableEvent
