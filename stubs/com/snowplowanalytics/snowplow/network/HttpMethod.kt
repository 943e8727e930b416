// Stand-in for the Snowplow Android tracker: the request method of the collector.
package com.snowplowanalytics.snowplow.network

enum class HttpMethod { POST }
