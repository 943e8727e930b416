/*
 * Lets enums be resolved from an Int through valueOfOrNull and valueOfOrDefault.
 */
package com.daldazo.domain.models.base.enums

interface IntValueEnum {
    val value: Int
}
