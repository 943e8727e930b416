package com.daldazo.dky.plugin.phonepermission

/**
 * Receives the outcome of a runtime permission check made through [PermissionManagementFragment].
 */
interface PermissionListener {

    /** The permission is held ([isGranted] true) or the user answered the system request. */
    fun isPermissionGranted(isGranted: Boolean)

    /**
     * The permission was denied before and the system advises explaining why it is needed; no
     * request is shown in this case.
     */
    fun shouldShowRationaleInfo()
}
