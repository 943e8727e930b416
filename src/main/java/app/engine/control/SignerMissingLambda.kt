/*
 * Each call fails with a MissingResourceException that names the Signer class and the key
 * "signer", so callers get a failure instead of a signer.
 */
package app.engine.control

import java.util.MissingResourceException
import technology.veltenor.cat.rccutility.signer.Signer

internal class SignerMissingLambda : suspend () -> Result<Nothing> {

    override suspend fun invoke(): Result<Nothing> = kotlin.Result.failure(
        MissingResourceException(
            "MDK Signer is missing",
            Signer::class.java.simpleName,
            "signer",
        ),
    )
}
