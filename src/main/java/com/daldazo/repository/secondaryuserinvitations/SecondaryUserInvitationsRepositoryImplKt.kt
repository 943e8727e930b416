/*
 * Holds the invitation type that the repository requests when loading invitations.
 */
@file:JvmName("SecondaryUserInvitationsRepositoryImplKt")

package com.daldazo.repository.secondaryuserinvitations

const val INVITATION_TYPE = "received"
