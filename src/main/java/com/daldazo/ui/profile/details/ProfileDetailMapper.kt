/*
 * Converts a domain User into the editable UserState, the edited UserState into field errors, and
 * into the arguments sent for saving; the required-field list travels inside UserState so the
 * error check can read it.
 */
package com.daldazo.ui.profile.details

import com.daldazo.common.translations.R
import com.daldazo.domain.models.profile.RequiredField
import com.daldazo.domain.models.profile.UpdateUserArguments
import com.daldazo.domain.models.profile.User

/**
 * Maps the user to the profile form and back, and checks the name fields: a required field that
 * is blank gets the "at least one character" error.
 */
class ProfileDetailMapper {

    /**
     * Null names and e-mail become empty strings, so the form never holds null; avatarUrl is
     * always null here, whatever the user carries.
     */
    fun userToUserState(user: User, requiredFields: List<RequiredField>) = UserState(
        firstName = user.firstName.orEmpty(),
        lastName = user.lastName.orEmpty(),
        nickname = user.nickname.orEmpty(),
        email = user.email.orEmpty(),
        avatarUrl = null,
        requiredFields = requiredFields,
    )

    /**
     * Only the three name fields can carry an error; actionError and the loading flag always start
     * cleared. Example: firstName "  " with FirstName required yields the minimum-one-character
     * resource.
     */
    fun userStateToDataCheckState(state: UserState) = DataCheckState(
        firstNameError = errorOrNull(state.firstName, RequiredField.FirstName in state.requiredFields),
        lastNameError = errorOrNull(state.lastName, RequiredField.LastName in state.requiredFields),
        nicknameError = nicknameErrorOrNull(state.nickname, RequiredField.Nickname in state.requiredFields),
        actionError = null,
        isLoadingVisible = false,
    )

    /**
     * Surrounding whitespace is trimmed, so " Ann " is sent as "Ann"; e-mail, avatar and required
     * fields are not part of the update.
     */
    fun userStateToUpdateUserArguments(state: UserState) = UpdateUserArguments(
        firstName = state.firstName.trim(),
        lastName = state.lastName.trim(),
        nickname = state.nickname.trim(),
    )

    /**
     * isBlank treats whitespace-only as empty; a field that is not required never errors, even
     * when empty.
     */
    fun errorOrNull(value: String, isRequired: Boolean): Int? =
        if (isRequired && value.isBlank()) R.string.common_error_namefield_minimum_one_character else null

    /**
     * Applies exactly the same rule as the other name fields.
     */
    fun nicknameErrorOrNull(value: String, isRequired: Boolean): Int? = errorOrNull(value, isRequired)
}
