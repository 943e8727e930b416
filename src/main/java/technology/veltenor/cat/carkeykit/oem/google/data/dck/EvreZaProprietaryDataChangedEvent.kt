/*
 * Payload-free event; as a plain class, two instances never compare equal.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

class EvreZaProprietaryDataChangedEvent : EvreZaEvent
