package technology.veltenor.cat.httpclient

import technology.veltenor.cat.utility.error.SDKError

/**
 * Results for [AuthorizationProvider.authorization] completion handler type.
 */
public sealed class AuthorizationProviderResult {

    /**
     * Wraps a valid [Authorization] instance for the requested operation.
     *
     * @property authorization Wrapped [Authorization] instance.
     */
    public class Authorized(public val authorization: Authorization) : AuthorizationProviderResult()

    /**
     * Wraps an [SDKError] instance.
     *
     * @property error Wrapped [SDKError] instance.
     */
    public class Error(public val error: SDKError) : AuthorizationProviderResult()
}
