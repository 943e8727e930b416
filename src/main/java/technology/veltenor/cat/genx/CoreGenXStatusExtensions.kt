/*
 * Fetches native-side status message text, keyed only by the status's rawValue.
 */
package technology.veltenor.cat.genx

fun CoreGenXStatus.loadLastStatusMessage(): String = nativeGetLastStatusMessage(rawValue)

private external fun nativeGetLastStatusMessage(cgxStatus: Int): String
