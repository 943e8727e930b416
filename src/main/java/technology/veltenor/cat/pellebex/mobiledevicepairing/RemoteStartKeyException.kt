package technology.veltenor.cat.pellebex.mobiledevicepairing

/**
 * Thrown when any issue occurs related to the remote start key.
 *
 * @constructor Sets the error message.
 *
 * @param message The error message.
 */
internal class RemoteStartKeyException(message: String) : Exception(message)
