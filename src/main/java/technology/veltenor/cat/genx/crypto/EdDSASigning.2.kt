package technology.veltenor.cat.genx.crypto

import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.checkStatus
import technology.veltenor.cat.lcclog.logWarn

external fun nativeCreateED25519SigningKeyPair(
    privateKey: ByteArray,
    publicKey: ByteArray
): Int

private external fun nativeCreateEdDSAED25519Signature(
    signature: ByteArray,
    message: ByteArray,
    privateKey: ByteArray,
    publicKey: ByteArray
): Int

private external fun nativeValidateEdDSAED25519Signature(
    publicKey: ByteArray,
    signature: ByteArray,
    message: ByteArray
): Boolean

fun EdDSASigning.KeyPair.signature(data: ByteArray): Result<ByteArray> {
    // The native call fills this fixed-size buffer in place, since Kotlin arrays cannot be
    // resized.
    val signature = ByteArray(EdDSASigning.KeyPair.signatureLength)
    checkStatus {
        nativeCreateEdDSAED25519Signature(
            signature = signature,
            message = data,
            privateKey = this.privateKey.rawValue,
            publicKey = this.publicKey.rawValue
        )
    }?.let {
        // A non-null value from checkStatus is the error, and it is returned without reading the
        // buffer.
        return Result.failure(it)
    }
    // This is empty only when signatureLength is zero.
    if (signature.isEmpty()) {
        logWarn(this, "GenX") { "Could not create signature: signature length is 0" }
        return Result.failure(GenXError.Signing(EdDSASigning.Error.CannotCreateSignature))
    }
    return Result.success(signature)
}

/**
 * Only true or false comes back, so no error detail reaches the caller.
 */
fun EdDSASigning.PublicKey.isValidSignature(signature: ByteArray, data: ByteArray): Boolean {
    return nativeValidateEdDSAED25519Signature(
        publicKey = rawValue,
        signature = signature,
        message = data
    )
}
