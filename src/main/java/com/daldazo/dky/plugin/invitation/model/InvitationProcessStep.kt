/*
 * Steps of the invitation process, from loading users to VTAN check.
 */
package com.daldazo.dky.plugin.invitation.model

enum class InvitationProcessStep {
    INITAL,
    LOADING_USERS,
    ERROR_SPIN,
    ENTER_VTAN,
    VTAN_CHECK,
    FINISHED
}
