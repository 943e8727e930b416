package melrinia

import kotlinx.serialization.Serializable

/**
 * Same shape as PutMelriNiaMode: one string field, melriNiaMode.
 */
@Serializable
data class Put(
    val melriNiaMode: String,
)
