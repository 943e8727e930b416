/*
 * Serializable typed destination for the feature graph root; navigateToRtsFeature sets its flag
 * from featureEnabled.
 */
package technology.veltenor.cat.remotetripstatistics.ui.base

import com.kiwi.navigationcompose.typed.Destination
import kotlinx.serialization.Serializable

@Serializable
data class RtsNavRoot(val skipInitialTeaser: Boolean): Destination
