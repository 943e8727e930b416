/*
 * Bundles first name, last name and nickname, all non-null, as one value.
 */
package com.daldazo.domain.models.profile

data class UpdateUserArguments(
    val firstName: String,
    val lastName: String,
    val nickname: String
)
