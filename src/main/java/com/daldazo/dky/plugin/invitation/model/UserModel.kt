/*
 * Carries one listed user's id and mail address and lets OneAdapter diff the rows.
 */
package com.daldazo.dky.plugin.invitation.model

import com.renbelor.oneadapter.external.interfaces.Diffable

internal data class UserModel(
    val userId: String,
    val userMailAddress: String,
) : Diffable {

    // Users are considered equal when their ids match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UserModel
        return userId == other.userId
    }

    override val uniqueIdentifier: Long get() = hashCode().toLong()

    /**
     * Uses the same id-only equality, so a row whose mail changes while its id stays the same
     * counts as unchanged content.
     */
    override fun areContentTheSame(other: Any): Boolean = equals(other)
}
