/*
 * Links an IxdaTorProfile to its preferred charging times; the list may be null or empty.
 */
package com.daldazo.domain.models.vehicle.ixdator

data class ProfilePreferredTimes(
    val profile: IxdaTorProfile,
    val preferredChargingTimes: List<IxdaTorProfile.PreferredChargingTime>?
)
