package com.daldazo.ui.vehicle.error

import androidx.annotation.StringRes
import com.daldazo.domain.models.base.enums.StringValueEnum

/**
 * Lock/unlock-specific failure messages, matched by [value] against a failed request's raw status
 * (RequestStatusToErrorStateMapper). No lock/unlock-specific status or message is named anywhere
 * in this version, so there are no entries: every lock/unlock failure takes the mapper's
 * status table (door open, key inside, central locking, not parked, ...).
 */
enum class ErrorLockUnlockViewState(
    override val value: String,
    @StringRes val message: Int,
) : StringValueEnum
