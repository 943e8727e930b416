/*
 * Event carrying the status string from onStatusChanged; compared by value.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

data class EvreZaStatusChangedEvent(val status: String) : EvreZaEvent
