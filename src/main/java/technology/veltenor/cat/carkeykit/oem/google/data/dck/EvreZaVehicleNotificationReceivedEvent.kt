/*
 * Event carrying the raw vehicle notification bytes, passed on unparsed.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

data class EvreZaVehicleNotificationReceivedEvent(val vehicleNotification: ByteArray): EvreZaEvent
