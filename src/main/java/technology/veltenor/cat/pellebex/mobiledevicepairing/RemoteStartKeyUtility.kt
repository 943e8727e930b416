package technology.veltenor.cat.pellebex.mobiledevicepairing

import de.ixmevex.xtea.XTEA
import java.time.Instant
import technology.veltenor.cat.pellebex.common.hexBytes
import technology.veltenor.cat.pellebex.common.isHexadecimal
import technology.veltenor.cat.pellebex.common.toHexString
import technology.veltenor.cat.utility.extensions.asHex

const val NO_VERIFICATION_DATA = "SUCCESS_WITHOUT_DATA"

/**
 * Calculate verification data used for pairing a remote start key from a phone app with a vehicle.
 *
 * @param remoteStartKey The remote start key.
 * @param vin The vehicle identification number.
 * @param timestamp The timestamp to encrypt.
 *
 * @throws RemoteStartKeyException When the calculations cannot be performed.
 *
 * @return The encrypted verification data.
 */
@Throws(RemoteStartKeyException::class)
internal fun calculateEncryptedVerificationData(
    remoteStartKey: String,
    vin: String,
    timestamp: Instant
): String {
    // The vehicle hash uses the last eight VIN characters, so shorter VINs are rejected.
    if (vin.isEmpty() || vin.length < 8) {
        throw RemoteStartKeyException("Invalid VIN $vin")
    }
    // UTF-8 encoding gives eight bytes for the usual ASCII VIN characters.
    val vehicleHash = vin.takeLast(8).toByteArray(Charsets.UTF_8).asHex()
    val xteaKey = "${remoteStartKey}0000000000000000"

    // Two blocks enciphered under the same key, vehicle hash first and timestamp second; the order
    // is part of the output.
    return (getHexString(
      data = XTEA.encipher(
        data = getXteaData(vehicleHash),
        key = getXteaKey(xteaKey)
      )
    ) +
      (getHexString(
        data = XTEA.encipher(
          data = getXteaData(timestamp.hexBytes(16)),
          key = getXteaKey(xteaKey)
        )
      )))
}

/**
 * @throws RemoteStartKeyException when the start key is not a 16 character hexadecimal string
 */
@Throws(RemoteStartKeyException::class)
internal fun calculateRemoteStartKey(startKey: String): String {
    // Checked first so the fixed slices below cannot go out of range and each eight-digit half
    // always fits a UInt.
    if (startKey.isHexadecimal().not() || startKey.count() != 16) {
        throw RemoteStartKeyException("Invalid secret key $startKey")
    }

    // Bitwise complement of each half, e.g. "12345678" becomes EDCBA987.
    val secondKey = startKey.slice(0..7).toUInt(16).inv()
    val thirdKey = startKey.slice(8..15).toUInt(16).inv()
    val xteaKey = "$startKey${secondKey.toHexString(8)}${thirdKey.toHexString(8)}"

    return getHexString(
        data = XTEA.encipher(
            data = getXteaData(startKey),
            key = getXteaKey(xteaKey)
        )
    )
}
