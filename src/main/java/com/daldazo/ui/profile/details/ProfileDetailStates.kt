package com.daldazo.ui.profile.details

import androidx.annotation.StringRes
import com.daldazo.domain.models.profile.RequiredField

/**
 * The profile form as shown and edited: the name fields, the read-only e-mail and avatar, and the
 * required fields the checks read.
 */
data class UserState(
    val firstName: String,
    val lastName: String,
    val nickname: String,
    val email: String,
    val avatarUrl: String?,
    val requiredFields: List<RequiredField>,
)

/**
 * Field errors and the action error as string resources (null = none), and the loading flag.
 */
data class DataCheckState(
    @StringRes val firstNameError: Int?,
    @StringRes val lastNameError: Int?,
    @StringRes val nicknameError: Int?,
    @StringRes val actionError: Int?,
    val isLoadingVisible: Boolean,
)

/** Toolbar edit mode (cancel shown) and whether save is enabled. */
data class ToolbarState(
    val isInEditMode: Boolean,
    val isSaveEnabled: Boolean,
)
