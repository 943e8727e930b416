package technology.veltenor.cat.rccutility.eldavo

import kotlinx.serialization.Serializable

/**
 * Decodes a single EldaVoError nested under the "error" key.
 */
@Serializable
data class EldaVoErrorWrapper(val error: EldaVoError)
