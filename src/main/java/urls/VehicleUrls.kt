package urls

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1

/**
 * The vehicle service URL helpers that the merged request lambdas call as static members
 * (VehicleUrls.x): each sets the request method on the builder and returns the connector's
 * vehicle service v1 base URL, to which the caller appends the endpoint path.
 */
object VehicleUrls {

    /**
     * Makes [builder] a GET request and returns the connector's vehicle service v1 base URL, to
     * which the caller appends the endpoint path.
     */
    @JvmStatic
    fun resolveUrl(method: HttpMethod.Companion, builder: HttpRequestBuilder, connector: PelleBex.Connector): String {
        builder.method = method.Get
        return connector.urlVehicleV1
    }

    /**
     * Makes [builder] a POST request (vehicle actions, new entries) and returns the connector's
     * vehicle service v1 base URL, to which the caller appends the endpoint path.
     */
    @JvmStatic
    fun resolveActionUrl(method: HttpMethod.Companion, builder: HttpRequestBuilder, connector: PelleBex.Connector): String {
        builder.method = method.Post
        return connector.urlVehicleV1
    }

    @JvmStatic
    fun requestUrl(method: HttpMethod.Companion, builder: HttpRequestBuilder, connector: PelleBex.Connector): String =
        resolveUrl(method, builder, connector)

    @JvmStatic
    fun requestBaseUrl(method: HttpMethod.Companion, builder: HttpRequestBuilder, connector: PelleBex.Connector): String =
        resolveUrl(method, builder, connector)

    @JvmStatic
    fun resolveBaseUrl(method: HttpMethod.Companion, builder: HttpRequestBuilder, connector: PelleBex.Connector): String =
        resolveUrl(method, builder, connector)

    @JvmStatic
    fun tripsBaseUrl(method: HttpMethod.Companion, builder: HttpRequestBuilder, connector: PelleBex.Connector): String =
        resolveUrl(method, builder, connector)

    @JvmStatic
    fun actionRequestUrl(method: HttpMethod.Companion, builder: HttpRequestBuilder, connector: PelleBex.Connector): String =
        resolveActionUrl(method, builder, connector)

    @JvmStatic
    fun vehiclesBaseUrl(method: HttpMethod.Companion, builder: HttpRequestBuilder, connector: PelleBex.Connector): String =
        resolveActionUrl(method, builder, connector)

    @JvmStatic
    fun baseUrl(method: HttpMethod.Companion, builder: HttpRequestBuilder, connector: PelleBex.Connector): String =
        resolveActionUrl(method, builder, connector)

    @JvmStatic
    fun setMethodAndGetBaseUrl(method: HttpMethod.Companion, builder: HttpRequestBuilder, connector: PelleBex.Connector): String =
        resolveActionUrl(method, builder, connector)
}
