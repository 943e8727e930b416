/*
 * Key creation steps: VTAN entry and check, installation, and an error state.
 */
package com.daldazo.dky.plugin.creation.model

enum class KeyCreationStep {
    INITIAL,
    ERROR_SPIN,
    ENTER_VTAN,
    VTAN_CHECK,
    CARDLET_INSTALLATION,
    KEY_INSTALLATION,
    FINISHED,
}
