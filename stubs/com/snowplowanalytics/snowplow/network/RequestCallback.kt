// Stand-in for the Snowplow Android tracker: the callback told how sending went.
package com.snowplowanalytics.snowplow.network

/** Told the counts of events sent and failed. */
interface RequestCallback {
    fun onSuccess(successCount: Int)
    fun onFailure(successCount: Int, failureCount: Int)
}
