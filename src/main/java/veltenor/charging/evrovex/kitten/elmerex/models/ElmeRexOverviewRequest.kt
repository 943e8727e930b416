package veltenor.charging.evrovex.kitten.elmerex.models

import kotlinx.serialization.Serializable

/**
 * lanbeFen has no default, so decoding JSON without it throws.
 */
@Serializable
data class ElmeRexOverviewRequest(
    val lanbeFen: String
)
