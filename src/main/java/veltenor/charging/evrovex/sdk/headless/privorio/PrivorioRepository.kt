/*
 * Declares the read-only contract for whether any charging station is paired, exposed as a
 * StateFlow.
 */
package veltenor.charging.evrovex.sdk.headless.privorio

import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import kotlinx.coroutines.flow.StateFlow

public interface PrivorioRepository {
    public fun hasAnyPrivorioPaired(): StateFlow<AsyncResponse<Boolean>>
}
