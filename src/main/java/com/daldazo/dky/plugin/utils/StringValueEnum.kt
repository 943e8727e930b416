/*
 * Gives an enum constant the string key that the name lookups match against.
 */
package com.daldazo.dky.plugin.utils

interface StringValueEnum {
    val value: String
}
