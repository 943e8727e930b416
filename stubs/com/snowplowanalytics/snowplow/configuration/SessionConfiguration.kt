// Stand-in for the Snowplow Android tracker: how long a session lasts.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.util.TimeMeasure

/** Session timeouts in the foreground and the background. */
class SessionConfiguration(
    val foregroundTimeout: TimeMeasure,
    val backgroundTimeout: TimeMeasure,
) : Configuration
