/*
 * Holds a user's identifier, email and first and last name as plain strings.
 */
package com.daldazo.lorvenia.plugin

data class User(
    val id: String,
    val email: String,
    val firstName: String,
    val lastName: String,
)
