/*
 * Finds the enum constant whose value equals the string exactly, case-sensitively; returns null
 * when none matches.
 */
@file:JvmName("StringEnumKt")

package technology.veltenor.cat.navigation.domain.utils

import kotlin.reflect.KClass

fun <T> KClass<T>.fromString(stringValue: String): T? where T : Enum<T>, T : StringEnum {
    return this.java.enumConstants?.firstOrNull { it.value == stringValue }
}
