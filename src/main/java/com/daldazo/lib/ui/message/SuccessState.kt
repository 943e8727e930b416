package com.daldazo.lib.ui.message

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What a success snackbar shows: its text and, if any, its icon.
 */
data class SuccessState(
    @StringRes val message: Int,
    @DrawableRes val icon: Int?,
)
