/*
 * Carries a discriminator string and behaves like a JsonClassDiscriminator annotation instance: it
 * reports that annotation type, compares and hashes by the discriminator, and prints itself in
 * annotation syntax.
 */
package veltenor.charging.evrovex.kitten.plugandchargeoffline.models

import kotlinx.serialization.json.JsonClassDiscriminator

internal class LanveZoOfflineOverviewListJsonClassDiscriminator(
    val discriminator: String
) {
    fun annotationType(): Class<out JsonClassDiscriminator?> {
        return JsonClassDiscriminator::class.java
    }

    /**
     * Only a JsonClassDiscriminator with the same discriminator counts as equal; any other type,
     * including null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is JsonClassDiscriminator) return false
        if (discriminator != other.discriminator) return false
        return true
    }

    // Annotation contract: (127 * member name hash) xor member value hash
    override fun hashCode(): Int {
        return (127 * "discriminator".hashCode() xor discriminator.hashCode())
    }

    override fun toString(): String {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=$discriminator)"
    }
}
