/*
 * Lists user roles as StringValueEnum entries whose string value is exactly the constant's own
 * name, UNKNOWN included.
 */
package com.daldazo.dky.plugin.vehicle

import com.daldazo.dky.plugin.utils.StringValueEnum

enum class Role(override val value: String) : StringValueEnum {
    GUEST_USER("GUEST_USER"),
    PRIMARY_USER("PRIMARY_USER"),
    SECONDARY_USER("SECONDARY_USER"),
    CDIS_UNKNOWN_USER("CDIS_UNKNOWN_USER"),
    UNKNOWN("UNKNOWN");
}
