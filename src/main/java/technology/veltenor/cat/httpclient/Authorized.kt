package technology.veltenor.cat.httpclient

/**
 * Implemented by models which should have access to an [AuthorizationProvider].
 */
public interface Authorized {

    /**
     * The [AuthorizationProvider] used by the model implementing this interface.
     */
    public val authorizationProvider: AuthorizationProvider
}
