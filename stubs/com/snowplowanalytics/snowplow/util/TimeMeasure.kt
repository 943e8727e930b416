// Stand-in for the Snowplow Android tracker: a duration with its unit.
package com.snowplowanalytics.snowplow.util

import java.util.concurrent.TimeUnit

/** [value] counted in [unit]. */
class TimeMeasure(val value: Long, val unit: TimeUnit)
