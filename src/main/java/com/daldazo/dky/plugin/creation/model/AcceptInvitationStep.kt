/*
 * Steps of accepting an invitation, ending with cardlet and key installation.
 */
package com.daldazo.dky.plugin.creation.model

enum class AcceptInvitationStep {
    INITIAL,
    CARDLET_INSTALLATION,
    KEY_INSTALLATION,
    FINISHED,
}
