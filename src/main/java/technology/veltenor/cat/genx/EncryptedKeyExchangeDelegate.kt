package technology.veltenor.cat.genx

import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.DeviceType

/**
 * Delegate for handling the encrypted key exchange.
 */
@ExperimentalAPI
interface EncryptedKeyExchangeDelegate: KeyExchangeDelegate {

  /**
   * This function is called when the encrypted key exchange has failed.
   * @param deviceType The type of device that caused key exchange to fail.
   * @param error The error of the failed key exchange.
   */
  fun onEncryptedKeyExchangeFailed(deviceType: DeviceType, error: GenXError)
}
