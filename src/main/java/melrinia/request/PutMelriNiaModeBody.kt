package melrinia.request

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.batterychargingcare.PutMelriNiaModeBodySerializer

/**
 * The body of the charging care settings PUT sent through ktor: {"melriNiaMode": <activation state value>}.
 */
@Serializable(with = PutMelriNiaModeBodySerializer::class)
class PutMelriNiaModeBody(val melriNiaMode: String)
