package com.daldazo.ui.profile.settings.consents

/** The settings page a consent tracking event is sent from. */
enum class SettingsPageName {
    SETTINGS_CONSENT,
}

/** The modal a consent tracking event leads to. */
enum class ModalPageName {
    CONFIRMATION,
    TRACKING_CONCENT_TURN_OFF,
}

/** What the user did to the consent toggle. */
enum class ActionName {
    TOGGLE_ON,
    TOGGLE_OFF,
}
