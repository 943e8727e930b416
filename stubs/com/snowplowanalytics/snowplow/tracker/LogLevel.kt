// Stand-in for the Snowplow Android tracker: the tracker's own logging level.
package com.snowplowanalytics.snowplow.tracker

enum class LogLevel { OFF }
