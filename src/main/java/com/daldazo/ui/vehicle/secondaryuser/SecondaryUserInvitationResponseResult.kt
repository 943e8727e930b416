/*
 * Parcelable record pairing an invitation id with an action string for bundles.
 */
package com.daldazo.ui.vehicle.secondaryuser

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public data class SecondaryUserInvitationResponseResult(
  public val invitationId: String,
  public val action: String,
) : Parcelable
