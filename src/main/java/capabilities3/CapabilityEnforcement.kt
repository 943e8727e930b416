/*
 * Serializable record of whether a capability, keyed by id, is enforced.
 */
package capabilities3

import kotlinx.serialization.Serializable

@Serializable
data class CapabilityEnforcement(
  val id: String,
  val enforced: Boolean
) {
  override fun toString(): String = "Enforcement(id=$id, enforced=$enforced)"
}
