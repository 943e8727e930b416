package technology.veltenor.cat.carkeykit.oem.google.data.dck

/**
 * keyId is the evreZaId from the callback. The status stays the raw Int.
 */
data class GoogleConnectionStatusEvent(val keyId: String, val status: Int)
