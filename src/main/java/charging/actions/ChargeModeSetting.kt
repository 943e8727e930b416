/*
 * Serializable holder for a preferred charge mode string, printed in Set(...) form.
 */
package charging.actions

import kotlinx.serialization.Serializable

@Suppress("MemberVisibilityCanBePrivate", "unused")
@Serializable
data class ChargeModeSetting(
    val preferredChargeMode: String
) {
    override fun toString(): String = "Set(preferredChargeMode=$preferredChargeMode)"
}
