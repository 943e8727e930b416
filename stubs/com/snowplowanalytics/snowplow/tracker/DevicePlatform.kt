// Stand-in for the Snowplow Android tracker: the platform reported with events.
package com.snowplowanalytics.snowplow.tracker

enum class DevicePlatform { Mobile }
