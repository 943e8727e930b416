// Stand-in for the Snowplow Android tracker: a collector connection over OkHttp; it keeps its settings and opens nothing.
package com.snowplowanalytics.snowplow.network

import android.content.Context
import okhttp3.OkHttpClient

/** A connection to [uri] by [httpMethod] through [client]. */
class OkHttpNetworkConnection private constructor(
    override val uri: String,
    override val httpMethod: HttpMethod,
    val client: OkHttpClient?,
) : NetworkConnection {

    class OkHttpNetworkConnectionBuilder(private val uri: String, context: Context) {
        private var method = HttpMethod.POST
        private var client: OkHttpClient? = null

        fun method(method: HttpMethod): OkHttpNetworkConnectionBuilder = apply { this.method = method }

        fun client(client: OkHttpClient?): OkHttpNetworkConnectionBuilder = apply { this.client = client }

        fun build(): OkHttpNetworkConnection = OkHttpNetworkConnection(uri, method, client)
    }
}
