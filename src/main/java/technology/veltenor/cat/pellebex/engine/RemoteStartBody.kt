package technology.veltenor.cat.pellebex.engine

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.ActionRequestWithEldaVo

/**
 * spin fulfils BodyWithEldaVo. validationData is the only optional field.
 */
@Serializable
internal data class RemoteStartBody(
    val securedActivationData: String,
    val validationData: String?,
    override val spin: String
) : ActionRequestWithEldaVo.BodyWithEldaVo
