/*
 * Gives an enum constant the integer key that the Int lookups match.
 */
package com.daldazo.dky.plugin.utils

interface IntValueEnum {
    fun getValue(): Int
}
