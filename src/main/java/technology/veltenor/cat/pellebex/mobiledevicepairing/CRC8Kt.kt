/*
 * Left shift on UByte via UInt, truncated back to eight bits.
 */
package technology.veltenor.cat.pellebex.mobiledevicepairing

infix fun UByte.shl(bitCount: Int) : UByte = this.toUInt().shl(bitCount).toUByte()
