/*
 * Serializable request body that maps string keys to visibility flags, using the default toString.
 */
package app.maintenance

import kotlinx.serialization.Serializable

@Serializable
data class SetModelsVisibilityBody(val selections: Map<String, Boolean>)
