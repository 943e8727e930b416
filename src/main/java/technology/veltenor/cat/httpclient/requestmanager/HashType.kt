package technology.veltenor.cat.httpclient.requestmanager

/** How a pinned certificate's fingerprint was computed; NONE pins nothing. */
enum class HashType {
    SHA256,
    SHA1,
    NONE
}
