/*
 * Looks up enum constants through reflection on enumConstants and returns the first whose
 * StringValueEnum or IntValueEnum value matches. The OrDefault variants fall back to a given
 * constant, and the OrNull variants return null.
 */
@file:JvmName("EnumUtilsKt")

package com.daldazo.dky.plugin.utils

/**
 * Matches a StringValueEnum constant by value. A null or unmatched name returns default.
 */
inline fun <reified T : Enum<*>> valueOfOrDefault(name: String?, default: T): T {
    return T::class.java.enumConstants?.firstOrNull { ((it as? StringValueEnum)?.value ?: name) == name } ?: default
}

inline fun <reified T : Enum<*>> valueOfOrNull(name: String?): T? {
    return T::class.java.enumConstants?.firstOrNull { ((it as? StringValueEnum)?.value ?: name) == name }
}

/**
 * Int counterpart of the name lookup above; a null value matches no IntValueEnum constant.
 */
inline fun <reified T : Enum<*>> valueOfOrDefault(value: Int?, default: T): T {
    return T::class.java.enumConstants?.firstOrNull { ((it as? IntValueEnum)?.getValue() ?: value) == value } ?: default
}

inline fun <reified T : Enum<*>> valueOfOrNull(value: Int?): T? {
    return T::class.java.enumConstants?.firstOrNull { ((it as? IntValueEnum)?.getValue() ?: value) == value }
}
