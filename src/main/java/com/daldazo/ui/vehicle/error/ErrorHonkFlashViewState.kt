package com.daldazo.ui.vehicle.error

import androidx.annotation.StringRes
import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * Honk-and-flash / flash-only failure messages, matched by [value] against a failed request's raw
 * status (RequestStatusToErrorStateMapper). No honk/flash status or message is named anywhere in
 * this version, so there are no entries: those failures take the mapper's status table and then
 * the error group's message.
 */
enum class ErrorHonkFlashViewState(
    override val value: String,
    @StringRes val message: Int,
) : StringValueEnum
