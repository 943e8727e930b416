/*
 * Abstracts signing: a key id plus a suspending sign call that returns bytes or an SDKError.
 */
package technology.veltenor.cat.rccutility.signer

import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.result.Result

interface Signer {

    val keyId: String

    suspend fun sign(data: ByteArray): Result<ByteArray, SDKError>
}
