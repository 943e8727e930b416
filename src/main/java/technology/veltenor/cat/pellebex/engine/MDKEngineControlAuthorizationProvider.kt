/*
 * Turns hex validation data into a signed activation value. The data is hex-decoded and hashed
 * with SHA-256, and the 32-byte digest is passed to the supplied Signer. The outcome comes back as
 * a Result: a signer failure and each of the two caught exceptions map to their own
 * PelleBex.Error.EngineControl case, and any other exception propagates.
 */
package technology.veltenor.cat.pellebex.engine

import java.security.InvalidParameterException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.rccutility.signer.Signer
import technology.veltenor.cat.utility.extensions.asHex
import technology.veltenor.cat.utility.extensions.hexDecode
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

object MDKEngineControlAuthorizationProvider {

    /**
     * Hashes the hex-decoded validation data with SHA-256, signs the digest and
     * returns the signature as lowercase hex.
     */
    internal suspend fun getSecuredActivationData(
        signer: Signer,
        validationData: String,
    ): Result<String, PelleBex.Error> = try {

        // getInstance throws NoSuchAlgorithmException when the runtime has no SHA-256 provider,
        // and the first catch turns that into MissingAlgorithm.
        val messageDigest = MessageDigest.getInstance("SHA-256")
        val digest = messageDigest.digest(validationData.hexDecode())
        when (val signResult = signer.sign(digest)) {
            is Success ->
                Success(signResult.result.asHex().lowercase())
            is Failure ->
                Failure(
                    PelleBex.Error.EngineControl.Signature(
                        cause = signResult.error
                    )
                )
        }
    } catch (cause: NoSuchAlgorithmException) {
        Failure(PelleBex.Error.EngineControl.MissingAlgorithm(cause))
    } catch (cause: InvalidParameterException) {
        // An InvalidParameterException raised anywhere in the try block lands here as
        // InvalidParameter.
        Failure(PelleBex.Error.EngineControl.InvalidParameter(cause))
    }

}
