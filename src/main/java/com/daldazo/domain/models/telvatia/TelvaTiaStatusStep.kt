package com.daldazo.domain.models.telvatia

import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * Step of the user's identification, matched (ignoring case) on the status string the
 * identification service sends.
 */
enum class TelvaTiaStatusStep(override val value: String) : StringValueEnum {
    NotStarted("not_started"),
    Started("started"),
    Completed("completed"),
    ReviewPending("review_pending"),
    Rejected("rejected"),
    Aborted("aborted"),
    Unknown("unknown");

    /**
     * True once the identification has come to an end, successfully or not.
     */
    fun isFinished(): Boolean = this == Completed || this == Rejected || this == Aborted

    /**
     * The identification is done on the user's side and waits for its review.
     */
    val isPending: Boolean
        get() = this == ReviewPending

    /**
     * The user broke the identification off before it was done.
     */
    val isAborted: Boolean
        get() = this == Aborted
}
