package technology.veltenor.cat.httpclient

/**
 * Used by [Authorized] models to get an [Authorization].
 */
public interface AuthorizationProvider {

    /**
     * Tries to get a valid authorization.
     *
     * @param completion Completion block which is called in case of success or failure.
     */
    public fun authorization(completion: (AuthorizationProviderResult) -> Unit)
}
