package technology.veltenor.cat.pellebex.access

import kotlinx.serialization.Serializable

import technology.veltenor.cat.pellebex.ActionRequestWithEldaVo

/**
 * EldaVo body for RLU action
 */
@Serializable
internal data class RLUBody(
    override val spin: String,
) : ActionRequestWithEldaVo.BodyWithEldaVo
