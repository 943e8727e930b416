package com.daldazo.ui.profile.settings.consents

/**
 * The consents that the consent settings let the user switch.
 */
enum class ToggleItemType { TrackingConsent, GoogleMapsConsent, MLKitConsent }
