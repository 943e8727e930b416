// Stand-in for the Snowplow Android tracker: the tracker's switches.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import com.snowplowanalytics.snowplow.tracker.LogLevel

/** Settings of a tracker for the app [appId]. */
class TrackerConfiguration(val appId: String) : Configuration {
    /**
     * Unset, logLevel and devicePlatform stay null and every switch below starts false; in
     * Snowplow several start on, such as base64 encoding and the session context.
     */
    var logLevel: LogLevel? = null; private set
    var base64encoding = false; private set
    var devicePlatform: DevicePlatform? = null; private set
    var sessionContext = false; private set
    var platformContext = false; private set
    var applicationContext = false; private set
    var geoLocationContext = false; private set
    var lifecycleAutotracking = false; private set
    var screenViewAutotracking = false; private set
    var screenContext = false; private set
    var exceptionAutotracking = false; private set
    var installAutotracking = false; private set
    var diagnosticAutotracking = false; private set

    fun logLevel(level: LogLevel): TrackerConfiguration = apply { logLevel = level }
    fun base64encoding(on: Boolean): TrackerConfiguration = apply { base64encoding = on }
    fun devicePlatform(platform: DevicePlatform): TrackerConfiguration = apply { devicePlatform = platform }
    fun sessionContext(on: Boolean): TrackerConfiguration = apply { sessionContext = on }
    fun platformContext(on: Boolean): TrackerConfiguration = apply { platformContext = on }
    fun applicationContext(on: Boolean): TrackerConfiguration = apply { applicationContext = on }
    fun geoLocationContext(on: Boolean): TrackerConfiguration = apply { geoLocationContext = on }
    fun lifecycleAutotracking(on: Boolean): TrackerConfiguration = apply { lifecycleAutotracking = on }
    fun screenViewAutotracking(on: Boolean): TrackerConfiguration = apply { screenViewAutotracking = on }
    fun screenContext(on: Boolean): TrackerConfiguration = apply { screenContext = on }
    fun exceptionAutotracking(on: Boolean): TrackerConfiguration = apply { exceptionAutotracking = on }
    fun installAutotracking(on: Boolean): TrackerConfiguration = apply { installAutotracking = on }
    fun diagnosticAutotracking(on: Boolean): TrackerConfiguration = apply { diagnosticAutotracking = on }
}
