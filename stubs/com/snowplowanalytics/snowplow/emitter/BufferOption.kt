// Stand-in for the Snowplow Android tracker: how many events go in one request.
package com.snowplowanalytics.snowplow.emitter

enum class BufferOption { SmallGroup }
