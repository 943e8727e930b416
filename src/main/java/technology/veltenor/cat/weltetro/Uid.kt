/*
 * Typed wrapper for an identifier string, inlined by @JvmInline where possible.
 */
package technology.veltenor.cat.weltetro

@JvmInline
public value class Uid(public val value: String)
