/*
 * Serializable request body that maps string keys to visibility flags, with a short toString.
 */
package app.maintenance

import kotlinx.serialization.Serializable

@Serializable
data class PutVisibilityBody(val selections: Map<String, Boolean>) {

	override fun toString() = "Put(selections=${selections})"
}
