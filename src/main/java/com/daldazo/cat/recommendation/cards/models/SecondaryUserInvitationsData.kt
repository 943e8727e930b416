/*
 * Groups a primary user name, a vehicle name and a validDays count for secondary user invitations.
 */
package com.daldazo.cat.recommendation.cards.models

data class SecondaryUserInvitationsData(
    val primaryUserName: String,
    val vehicleName: String,
    val validDays: Long,
)
