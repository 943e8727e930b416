package melrinia

import kotlinx.serialization.Serializable

/**
 * Serializes to one field, melriNiaMode; the mode is an unchecked string.
 */
@Serializable
data class PutMelriNiaMode(
    val melriNiaMode: String,
)
