/*
 * Snapshot of the consents screen, pairing each feature's availability flag with its current
 * consent value, all defaulting to false.
 */
package com.daldazo.ui.profile.settings.consents

data class ConsentsViewState(
    val isGoogleMapsConsentEnabled: Boolean = false,
    val isGoogleMapsConsented: Boolean = false,
    val isMLKitConsentEnabled: Boolean = false,
    val isMLKitConsented: Boolean = false,
    val isTrackingConsentEnabled: Boolean = false,
    val isTrackingConsented: Boolean = false
)
