/*
 * Defines the status steps, each tied to a lowercase snake_case string exposed through the
 * StringValueEnum value property.
 */
package com.daldazo.dky.plugin.vas.model

import com.daldazo.dky.plugin.utils.StringValueEnum

enum class TelvaTiaStatusStep(override val value: String) : StringValueEnum {
    NotStarted("not_started"),
    Started("started"),
    Completed("completed"),
    ReviewPending("review_pending"),
    Rejected("rejected")
}
