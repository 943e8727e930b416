/*
 * Finds an enum constant from its value: each function scans the constants in declaration order
 * and returns the first match, or null when none matches.
 */
package technology.veltenor.cat.utility.extensions

import technology.veltenor.cat.utility.json.IntEnum
import technology.veltenor.cat.utility.json.StringEnum
import kotlin.reflect.KClass

fun <T> KClass<T>.fromInt(intValue: Int): T? where T : Enum<T>, T : IntEnum {
    // If several constants share a value, the earliest declared one wins.
    java.enumConstants?.forEach {
        if (it.value == intValue) {
            return it
        }
    }

    return null
}

fun <T> KClass<T>.fromString(stringValue: String): T? where T : Enum<T>, T : StringEnum {
    java.enumConstants?.forEach {
        if (it.value == stringValue) {
            return it
        }
    }

    return null
}
