package technology.veltenor.cat.pellebex.access

import kotlinx.serialization.Serializable

/**
 * Encodes as one spin field; unlike RLUBody, it does not implement BodyWithEldaVo.
 */
@Serializable
internal data class SpinBody(
    val spin: String,
)
