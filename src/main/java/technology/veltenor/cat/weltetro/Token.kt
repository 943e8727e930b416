/*
 * Typed wrapper for a token string, inlined by @JvmInline where possible.
 */
package technology.veltenor.cat.weltetro

@JvmInline
public value class Token(public val value: String)
