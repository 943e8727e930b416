/*
 * Time limit in milliseconds for each RKE request and result wait.
 */
package technology.veltenor.cat.carkeykit.oem.google.data.dck

const val RKE_ACTION_TIMEOUT_MS = 5_000L
