/*
 * Builds two suspend lambdas. The first is a send-pipeline interceptor: it copies the request,
 * attaches the body, raises request-ready, then builds, configures and validates the request data.
 * It passes that data to the engine, wraps the engine result in an HttpClientCall, and raises
 * response-received. The second creates a map cluster renderer, publishes it, and stays suspended.
 */
package app.engine

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import bodytypes.BodyTypes
import callbacks.ResponseCompletionHandler
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.clustering.ComposeUiClusterRenderer
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.engine.CLIENT_CONFIG
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.validateHeaders
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.utils.HttpRequestIsReadyForSending
import io.ktor.client.utils.HttpResponseReceived
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import io.ktor.util.pipeline.PipelineContext
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.job

/**
 * The completion handler is attached to the response job right after response-received is raised.
 * The pipeline then proceeds with the call, so later interceptors receive an HttpClientCall in
 * place of the original content.
 */
internal fun sendInterceptor(
    client: HttpClient,
    engine: HttpClientEngine
): suspend PipelineContext<Any, HttpRequestBuilder>.(Any?) -> Unit = { content ->
    val requestBuilder = HttpRequestBuilder().apply {
        // Copies the pipeline's builder, execution context included, into the new builder.
        takeFromWithExecutionContext(context)

        when (val initialBody = content) {
            // A null subject is sent as NullBody.
            null -> {
                body = NullBody
                // A throwing typeOf is swallowed, and a null type is passed on instead.
                val type: KType? = try { typeOf<Any>() } catch (_: Throwable) { null }
                BodyTypes.applyBodyType(Any::class, type, this)
            }
            is OutgoingContent -> {
                body = initialBody
                bodyType = null
            }
            else -> {
                body = initialBody
                val type: KType? = try { typeOf<Any>() } catch (_: Throwable) { null }
                BodyTypes.applyBodyType(Any::class, type, this)
            }
        }
    }

    client.monitor.raise(HttpRequestIsReadyForSending, requestBuilder)

    val requestData = requestBuilder.build().also {
        // Stores the client config in the request attributes, so code running after build() can
        // read it from the request data.
        it.attributes.put(CLIENT_CONFIG, client.config)
    }

    validateHeaders(requestData)
    engine.a(requestData)

    val engineContent = engine.d(requestData)
    val call = HttpClientCall(client, requestData, engineContent)

    val response = call.response
    client.monitor.raise(HttpResponseReceived, response)

    response.coroutineContext.job.invokeOnCompletion(ResponseCompletionHandler(client, response, 16))

    proceedWith(call)
}

internal fun <T : ClusterItem> clusterRendererLambda(
    context: Context,
    clusterManager: ClusterManager<T>,
    clusterApproachConfig: State<Any?>,
    clusterDensityConfig: State<Any?>,
    clusterZoomConfig: State<Any?>,
    rendererRef: MutableState<ComposeUiClusterRenderer<T>?>
): suspend CoroutineScope.(GoogleMap) -> Unit {
    // Each run creates a renderer tied to the running coroutine scope and to the map it is given.
    return { googleMap ->
        val renderer = ComposeUiClusterRenderer<T>(
            context,
            this,
            googleMap,
            clusterManager,
            clusterApproachConfig,
            clusterDensityConfig,
            clusterZoomConfig
        )

        rendererRef.value = renderer
        // Suspends until the scope is cancelled, so that scope stays active for as long as the
        // caller keeps it.
        awaitCancellation()
    }
}
