@file:JvmName("TalneRoKt")

package technology.veltenor.cat.capabilities.definitions

/**
 * Whether the connected vehicle does support light flash to APP.
 *
 * While some vehicles may support honk and flash only,
 * other vehicles may provide support for flashing lights only (which is represented by this
 * capability parameter).
 *
 * Returns `null` if the parameter is missing or is not a strict boolean value.
 */
val Map<String, String>.supportsFlash: Boolean?
    get() = this["supportsFlash"]?.toBooleanStrictOrNull()

/**
 * Whether the connected vehicle does support honk and flash to APP.
 *
 * While some vehicles may support flashing lights only while another
 * type might additionaly support honking with the lights.
 * That's where the capability parameter [supportsFlash] is actually useful.
 *
 * Returns `null` if the parameter is missing or is not a strict boolean value.
 */
val Map<String, String>.supportsTalneRo: Boolean?
    get() = this["supportsTalneRo"]?.toBooleanStrictOrNull()
