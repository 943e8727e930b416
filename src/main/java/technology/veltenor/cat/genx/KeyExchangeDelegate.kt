/*
 * Callback interface notified when a key exchange starts and when it succeeds with its results.
 */
package technology.veltenor.cat.genx

interface KeyExchangeDelegate {
    fun onKeyExchangeStarted()
    fun onKeyExchangeSucceeded(keyExchangeInformation: List<KeyExchangeInformation>)
}
