/*
 * Builds the navigation targets reachable from the permission details screen. Each factory passes
 * its arguments unchanged and in position to a NavDirections class from app.mobilekey.ui, so
 * parameter order must match those constructors. @CheckResult flags any caller that builds
 * directions but never hands them to a navigate call, since building them alone moves nowhere.
 */
package com.daldazo.dky.plugin.mobilekey

import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import app.mobilekey.ui.ActionPermissionToAcceptInvitation
import app.mobilekey.ui.ActionPermissionToKeyCreation
import app.mobilekey.ui.PermissionToDeviceCheckDirections
import app.mobilekey.ui.PermissionToRecreationPuDirections
import app.mobilekey.ui.PermissionToRecreationSuDirections
import app.mobilekey.ui.PermissionToWebDirections

class PermissionDetailsFragmentDirections {
    companion object {
        @CheckResult
        fun actionPermissionToAcceptInvitation(
            permissionId: Int,
            vin: String,
            isRecreationProcess: Boolean = false
        ): NavDirections = ActionPermissionToAcceptInvitation(permissionId,vin,isRecreationProcess)

        @CheckResult
        fun actionPermissionToDeviceCheck(popToBackstack: Boolean = false): NavDirections =
            PermissionToDeviceCheckDirections (popToBackstack)

        @CheckResult
        fun actionPermissionToKeyCreation(permissionId: Int, vin: String): NavDirections =
            ActionPermissionToKeyCreation (permissionId,vin)

        @CheckResult
        fun actionPermissionToRecreationPu(permissionId: Int, vin: String): NavDirections =
            PermissionToRecreationPuDirections (permissionId,vin)

        @CheckResult
        fun actionPermissionToRecreationSu(
            permissionId: Int,
            vin: String,
            isRecreationProcess: Boolean = false
        ): NavDirections = PermissionToRecreationSuDirections (permissionId,vin,isRecreationProcess)

        /**
         * requiresIdKitSso defaults to true, and title and jsInterfaceQualifier default to null;
         * the details fragment passes only url and title.
         */
        @CheckResult
        fun actionPermissionToWeb(
            url: String,
            title: String? = null,
            requiresIdKitSso: Boolean = true,
            jsInterfaceQualifier: String? = null
        ): NavDirections = PermissionToWebDirections (url,title,requiresIdKitSso,jsInterfaceQualifier)
    }
}
