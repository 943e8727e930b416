package com.daldazo.domain.models.base.enums

/**
 * tries to return value from enum of type T in case the enum implements [StringValueEnum] and its [StringValueEnum.value]
 * is matching the passed [name], if cannot find an enum value returns the [default] passed.
 *
 *
 * e.g
 *
 * ```
 *
 * enum class MySuperCoolEnum(override val value: String): StringValueEnum {
 *
 *    COOL("COOL"), NOT_COOL("NOT COOL")
 * }
 *
 * // returns MySuperCoolEnum.COOL
 * valueOfOrDefault<MySuperCoolEnum>("COOL", MySuperCoolEnum.NOT_COOL)
 *
 * // returns MySuperCoolEnum.COOL
 * valueOfOrDefault<MySuperCoolEnum>("cooL", MySuperCoolEnum.NOT_COOL, ignoreCase = true)
 *
 * // returns MySuperCoolEnum.NOT_COOL
 * valueOfOrDefault<MySuperCoolEnum>("WARM", MySuperCoolEnum.NOT_COOL)
 *
 * ```
 */
inline fun <reified T : Enum<T>> valueOfOrDefault(
    name: String?,
    default: T,
    ignoreCase: Boolean = false,
): T = enumValues<T>().firstOrNull {
    (it as? StringValueEnum)?.value?.equals(name, ignoreCase = ignoreCase) ?: false
} ?: default

/**
 * returns value from enum of type T in case the enum implements [StringValueEnum] and its [StringValueEnum.value]
 * is matching the passed [name], if cannot find an enum value returns null.
 *
 *
 * e.g
 *
 * ```
 *
 * enum class MySuperCoolEnum(override val value: String): StringValueEnum {
 *
 *    COOL("COOL"), NOT_COOL("NOT COOL")
 * }
 *
 * // returns MySuperCoolEnum.COOL
 * valueOfOrNull<MySuperCoolEnum>("COOL")
 *
 * ```
 */
inline fun <reified T : Enum<T>> valueOfOrNull(
    name: String?,
): T? = enumValues<T>().firstOrNull {
    ((it as? StringValueEnum)?.value ?: name) == name
}

/**
 * returns value from enum of type T in case the enum implements [IntValueEnum] and its [IntValueEnum.value]
 * is matching the passed [value], if cannot find an enum value returns null.
 *
 *
 * e.g
 *
 * ```
 *
 * enum class MySuperCoolEnum(override val value: Int): IntValueEnum {
 *
 *    COOL(1), NOT_COOL(2)
 * }
 *
 * // returns MySuperCoolEnum.COOL
 * valueOfOrNull<MySuperCoolEnum>(1)
 *
 * ```
 */
inline fun <reified T : Enum<T>> valueOfOrNull(
    value: Int?,
): T? = enumValues<T>().firstOrNull {
    ((it as? IntValueEnum)?.value ?: value) == value
}

/**
 * returns value from enum of type T in case the enum implements [IntValueEnum] and its [IntValueEnum.value]
 * is matching the passed [value], if cannot find an enum value returns the [default] passed.
 *
 *
 * e.g
 *
 * ```
 *
 * enum class MySuperCoolEnum(override val value: Int): IntValueEnum {
 *
 *    COOL(1), NOT_COOL(2)
 * }
 *
 * // returns MySuperCoolEnum.COOL
 * valueOfOrDefault<MySuperCoolEnum>(0, MySuperCoolEnum.COOL)
 *
 * ```
 */
inline fun <reified T : Enum<T>> valueOfOrDefault(
    value: Int?,
    default: T,
): T = enumValues<T>().firstOrNull {
    ((it as? IntValueEnum)?.value ?: value) == value
} ?: default
