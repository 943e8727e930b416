package com.daldazo.domain.models.eldavo

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * The state of the security PIN as the backend reports it.
 */
enum class EldaVoState(override val value: String) : StringValueEnum {
    Defined("defined"),
    Locked("locked"),
}
