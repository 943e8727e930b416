/*
 * Event carrying the policy string from onUserAuthenticationPolicyChanged; compared by value.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

data class EvreZaUserAuthenticationPolicyChangedEvent(val userAuthPolicy: String): EvreZaEvent
