package melrinia.request

import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.batterychargingcare.PutMelriNiaBodySerializer

/**
 * The body of the charging care settings PUT: {"melriNiaMode": <activation state value>}.
 */
@Serializable(with = PutMelriNiaBodySerializer::class)
class PutMelriNiaBody(val melriNiaMode: String)
