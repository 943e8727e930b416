package com.daldazo.domain.models.rating

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * How the user answered the app rating dialog; [value] is the form kept in the click store.
 */
enum class ClickType(override val value: String) : StringValueEnum {
    Positive("positive"),
    Negative("negative"),
    Dismissed("dismissed"),
    Completed("completed"),
}
