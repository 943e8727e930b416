// Stand-in for the Snowplow Android tracker: the common type of tracker settings.
package com.snowplowanalytics.snowplow.configuration

/** One group of tracker settings. */
interface Configuration
