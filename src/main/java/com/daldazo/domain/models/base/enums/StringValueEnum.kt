/*
 * Lets enums be resolved from a String through valueOfOrNull and valueOfOrDefault.
 */
package com.daldazo.domain.models.base.enums

interface StringValueEnum {
    val value: String
}
