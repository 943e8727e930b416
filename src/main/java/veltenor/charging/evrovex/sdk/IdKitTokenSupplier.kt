/*
 * Single-method interface returning an auth token string for the caller's refresh flag.
 */
package veltenor.charging.evrovex.sdk

public interface IdKitTokenSupplier {

    public fun getAuthToken(refresh: Boolean): String
}
