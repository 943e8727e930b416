package urls

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import technology.veltenor.cat.pellebex.PelleBex

/**
 * The request URL helpers that the merged request lambdas call as static members
 * (RequestUrls.x): each sets [builder]'s URL to [baseUrl] + [segment] + [id] + [path], e.g.
 * `<base>/vehicles/<vin>/talnero`.
 */
object RequestUrls {
    @JvmStatic
    fun setRequestUrl(baseUrl: String, segment: String, id: String, path: String, builder: HttpRequestBuilder) {
        app.compose2.setRequestUrl(baseUrl, segment, id, path, builder)
    }

    @JvmStatic
    fun setUrl(baseUrl: String, segment: String, id: String, path: String, builder: HttpRequestBuilder) {
        setRequestUrl(baseUrl, segment, id, path, builder)
    }

    @JvmStatic
    fun setPath(baseUrl: String, segment: String, id: String, path: String, builder: HttpRequestBuilder) {
        setRequestUrl(baseUrl, segment, id, path, builder)
    }

    @JvmStatic
    fun appendPath(baseUrl: String, segment: String, id: String, path: String, builder: HttpRequestBuilder) {
        setRequestUrl(baseUrl, segment, id, path, builder)
    }

    /** Makes [builder] a POST request and returns the connector's vehicle service base URL. */
    @JvmStatic
    fun vehicleBaseUrl(method: HttpMethod.Companion, builder: HttpRequestBuilder, connector: PelleBex.Connector): String =
        VehicleUrls.resolveActionUrl(method, builder, connector)
}
