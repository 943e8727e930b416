// Stand-in for the Snowplow Android tracker: where and how events would be sent.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.network.NetworkConnection
import com.snowplowanalytics.snowplow.network.RequestCallback
import okhttp3.OkHttpClient

/** The collector endpoint and method, or a ready [networkConnection]. */
class NetworkConfiguration private constructor(
    val endpoint: String?,
    val method: HttpMethod,
    val networkConnection: NetworkConnection?,
) : Configuration {

    var okHttpClient: OkHttpClient? = null
        private set
    var requestCallback: RequestCallback? = null
        private set

    constructor(endpoint: String, method: HttpMethod = HttpMethod.POST) : this(endpoint, method, null)

    constructor(networkConnection: NetworkConnection) :
        this(networkConnection.uri, networkConnection.httpMethod, networkConnection)

    fun okHttpClient(client: OkHttpClient): NetworkConfiguration = apply { okHttpClient = client }

    fun requestCallback(callback: RequestCallback): NetworkConfiguration = apply { requestCallback = callback }
}
