/*
 * Groups a pinned host, a Base64-encoded fingerprint and its HashType into one value with value
 * equality.
 */
package technology.veltenor.cat.httpclient.okhttp

import technology.veltenor.cat.httpclient.requestmanager.HashType

data class SslCertificatePinningConfiguration(
    val pinnedHost: String,
    val sslCertificateFingerprintBase64Encoded: String,
    val sslCertificateFingerprintHashType: HashType
)
