// Stand-in for the Snowplow Android tracker: the connection events would go through.
package com.snowplowanalytics.snowplow.network

/** A connection to a collector. */
interface NetworkConnection {
    val uri: String
    val httpMethod: HttpMethod
}
