package technology.veltenor.cat.genx.crypto

/**
 * Ed25519 sizes in bytes as unsigned values. A signature is twice the public key length.
 */
object CoreGenXEdDSAConstants {
    /** The length in bytes of Ed25519 public key components */
    const val CGXEd25519PublicKeyLength = 32U

    /** The length in bytes of an Ed25519 signature */
    const val CGXEd25519SignatureLength = 64U

    /** Length in bytes of the private key signing secret */
    const val CGXEd25519PrivateKeyLength = 32U
}
