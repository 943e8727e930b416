/*
 * Sealed parent of EvreZaEventsCallback's events, so a when over them can be exhaustive.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

sealed interface EvreZaEvent
