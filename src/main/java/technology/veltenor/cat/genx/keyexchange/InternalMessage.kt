/*
 * Supplies the key exchange manager's log texts: constants for the fixed sentences, and functions
 * that splice their arguments into a sentence with string templates. Every argument typed Any? is
 * written through its toString, so a null argument shows up as the word null instead of failing.
 * The texts hold no state, so building one has no effect beyond returning the string.
 */
package technology.veltenor.cat.genx.keyexchange

/**
 * Log texts of the key exchange manager. The tree holds only their names, so each text is the
 * plain sentence its name says. Key material passed along is never written into a text.
 */
internal object InternalMessage {
    /**
     * The result is written through its toString; a null result gives "Handling key exchange
     * service result: null".
     */
    fun HandlingKeyExchangeServiceResult(result: Any?) = "Handling key exchange service result: $result"
    const val NoOuterPairingNeeded = "No outer pairing needed"
    /**
     * The failed and canceled texts differ only in the word before "for vehicle", so a log search
     * for one does not match the other.
     */
    fun KESKeyExchangeFailedForVehicle(vehicle: Any?) = "Key exchange service: key exchange failed for vehicle $vehicle"
    fun KESKeyExchangeCanceledForVehicle(vehicle: Any?) = "Key exchange service: key exchange canceled for vehicle $vehicle"
    fun KESKeyExchangeSucceeded(information: Any?) = "Key exchange service: key exchange succeeded: $information"
    /**
     * The vehicle comes first and the antenna second: vehicle V and antenna A give "... succeeded
     * for vehicle V, antenna A".
     */
    fun KESKeyExchangeSucceededForAntenna(vehicle: Any?, antennaIdentifier: Any?) =
        "Key exchange service: key exchange succeeded for vehicle $vehicle, antenna $antennaIdentifier"
    fun InnerKeyExchangeSucceeded(information: Any?) = "Inner key exchange succeeded: $information"
    const val KESAppAlreadyRunningForInnerAntenna = "Key exchange service app is already running for the inner antenna"
    /**
     * The VIN is written exactly as passed, with no shortening or masking.
     */
    fun VehicleAntennaAlreadyPaired(vin: String) = "Vehicle antenna already paired for VIN $vin"
    fun CouldntCreateVehicleWithInnerAntenna(vin: String) = "Couldn't create vehicle with inner antenna for VIN $vin"
    fun OuterKeyExchangeSucceeded(information: Any?) = "Outer key exchange succeeded: $information"
    const val KESAppAlreadyRunningForOuterAntenna = "Key exchange service app is already running for the outer antenna"
    const val NoDelegateToNotifyAboutFailedEKE = "No delegate to notify about the failed encrypted key exchange"
    fun FailingKeyExchangeForVIN(vin: String) = "Failing key exchange for VIN $vin"
    const val NoDelegateToNotifyAboutFailedKeyExchange = "No delegate to notify about the failed key exchange"
    const val NotifyingDelegateAboutStartedKeyExchange = "Notifying delegate about the started key exchange"
    const val UnableToNotifyDelegateAboutStartedKeyExchange = "Unable to notify delegate about the started key exchange"
    const val CancelingKeyExchange = "Canceling key exchange"
    const val KESAppWasNotRunning = "Key exchange service app was not running"
    const val KESAppWasRunning = "Key exchange service app was running"
    const val KESConnectedSendingCancelMessage = "Key exchange service connected, sending cancel message"
    const val ClosingKeyExchangeManager = "Closing key exchange manager"
    const val NotifyingDelegateAboutKeyExchangeSuccess = "Notifying delegate about the key exchange success"
    const val NoDelegateToNotifyAboutSuccessfulKeyExchange = "No delegate to notify about the successful key exchange"
    /**
     * Takes the vehicle object itself rather than a VIN, so the vehicle's toString decides what
     * the line shows.
     */
    fun CouldntRemoveInnerAntennaFromVehicle(vehicle: Any?) = "Couldn't remove inner antenna from vehicle $vehicle"
    const val ReleasingResources = "Releasing resources"
    const val ScanningForWontSendAgain = "Already scanning for the key exchange, won't send the scan request again"
    const val ScanningManagerIsNotAlive = "Scanning manager is not alive"
    const val CouldntStartScanning = "Couldn't start scanning"
    const val AlreadyScanningWontSendAgain = "Already scanning, won't send again"
    /**
     * Unlike the two delegate texts after it, this one names the device type rather than a VIN.
     */
    fun KeyExchangeDelegateFailedEKE(deviceType: Any?) = "Encrypted key exchange failed for device type $deviceType"
    fun KeyExchangeDelegateFailedForVIN(vin: String) = "Key exchange failed for VIN $vin"
    fun KeyExchangeDelegateSucceededForVINAndAntenna(vin: String, antenna: Any?) = "Key exchange succeeded for VIN $vin and antenna $antenna"
    const val MissingStateToTriggerKeyExchangeContinuation = "Missing state to trigger the key exchange continuation"
    /**
     * Of its nine parameters, the text holds six values. It writes the beacon major before the
     * minor, although the minor comes first in the parameter list.
     */
    @Suppress("UNUSED_PARAMETER")
    fun EncryptedKeyExchangeSucceeded(
        manager: Any?,
        uuid: Any?,
        encryptionKeyType: Any?,
        vin: String,
        antenna: Any?,
        remoteCredentials: Any?,
        beaconMinor: Any?,
        beaconMajor: Any?,
        localKeyPair: Any?,
    ) = "Encrypted key exchange succeeded: uuid $uuid, key type $encryptionKeyType, VIN $vin, antenna $antenna, " +
        "beacon major $beaconMajor, minor $beaconMinor"
    /**
     * Both values are written by toString. For an EncryptionKeyType, that is its entry name, such
     * as VKMS.
     */
    fun StartEncryptedKeyExchange(deviceType: Any?, encryptionKeyType: Any?) =
        "Starting encrypted key exchange for device type $deviceType, key type $encryptionKeyType"
    const val KeyExchangeToStartAlreadyInProgress = "A key exchange is already in progress"
    /**
     * The VIN is the only value passed in, so the QR code content itself does not appear in the
     * text.
     */
    fun StartingKeyExchangeWithQRCode(vin: String) = "Starting key exchange with QR code for VIN $vin"
}
