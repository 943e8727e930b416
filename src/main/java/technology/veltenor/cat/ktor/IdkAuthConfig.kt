/*
 * Holds a token supplier that must be set before it is read.
 */
package technology.veltenor.cat.ktor

class IdkAuthConfig {
    lateinit var tokenProvider: suspend () -> String
}
