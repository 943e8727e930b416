/*
 * Picks a user's display name in a fixed order: nickname, then first name, then last name, then
 * email only when the caller asks for it.
 */
package com.daldazo.domain.profile

class GetUserDisplayNameUseCase : (GetUserDisplayNameArgs) -> String {

    override fun invoke(args: GetUserDisplayNameArgs): String {
        with(args) {
            // A null user, or a user with every name empty and no email fallback, gives an empty
            // string rather than null.
            if (user == null) {
                return ""
            }
            if (!user.nickname.isNullOrEmpty()) {
                return user.nickname.orEmpty()
            }
            if (!user.firstName.isNullOrEmpty()) {
                return user.firstName.orEmpty()
            }
            if (!user.lastName.isNullOrEmpty()) {
                return user.lastName.orEmpty()
            }
            return if (defaultToEmail) {
                user.email.orEmpty()
            } else {
                ""
            }
        }
    }
}
