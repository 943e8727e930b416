/*
 * Builds protocol data objects from scanner and device models by copying their fields one to one.
 * Every beacon converted here is tagged with the offline source, whatever produced it.
 */
package technology.veltenor.cat.genx.protocol.data

import technology.veltenor.cat.beaconscanner.Beacon
import technology.veltenor.cat.genx.DeviceInformation

fun Beacon.toBeaconInformation(): BeaconInformation {
    return BeaconInformation(
        major = major,
        minor = minor,
        source = BeaconInformation.Source.OFFLINE
    )
}

fun DeviceInformation.toSmartphoneInformationResponse(): SmartphoneInformationResponse {
    return SmartphoneInformationResponse(
        phoneName = phoneName,
        appName = appName,
        manufacturerName = manufacturerName,
        modelName = modelName,
        swVersion = swVersion,
        appVersion = appVersion
    )
}
