// Stand-in for the Snowplow Android tracker: how events would be batched and sent.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.emitter.BufferOption
import com.snowplowanalytics.snowplow.network.RequestCallback

/** Batching settings of the emitter. */
class EmitterConfiguration : Configuration {
    /**
     * Unset fields stay null or 0 here, whereas Snowplow fills in its own defaults.
     */
    var bufferOption: BufferOption? = null
        private set
    var requestCallback: RequestCallback? = null
        private set
    var threadPoolSize: Int = 0
        private set
    var emitRange: Int = 0
        private set
    var byteLimitPost: Long = 0
        private set

    fun bufferOption(option: BufferOption): EmitterConfiguration = apply { bufferOption = option }
    fun requestCallback(callback: RequestCallback?): EmitterConfiguration = apply { requestCallback = callback }
    fun threadPoolSize(size: Int): EmitterConfiguration = apply { threadPoolSize = size }
    fun emitRange(range: Int): EmitterConfiguration = apply { emitRange = range }
    fun byteLimitPost(limit: Int): EmitterConfiguration = apply { byteLimitPost = limit.toLong() }
}
