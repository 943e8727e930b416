package technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange

/**
 * The type of device taking part in an encrypted key exchange, identified to the core by its
 * [uuid] bytes.
 */
enum class DeviceType(val uuid: ByteArray)
