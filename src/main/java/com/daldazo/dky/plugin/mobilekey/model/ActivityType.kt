package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonClass

// ActivityType
//The following values are supported:
//      PermissionGranted
//      PermissionVTanRejected
//      PermissionRevokedVerwalter
//      PermissionAndMkRevokedVerwalter
//      PermissionReturned
//      PermissionDeclined
//      MkInstalled
//      MkReturned
//      PermissionExpired
//      PermissionAndMkExpired
//      MkRemovalSucceededVerwalter
//      MkRemovalFailedVerwalter
//      MkExtended
//      Unknown


@JsonClass(generateAdapter = false)
enum class ActivityType {
    /**
     * With generateAdapter false, Moshi's built-in enum handling matches these constant names
     * exactly, so renaming one changes the accepted JSON.
     */
    PermissionGranted,
    PermissionVTanRejected,
    PermissionRevokedVerwalter,
    PermissionAndMkRevokedVerwalter,
    PermissionReturned,
    PermissionDeclined,
    MkInstalled,
    MkReturned,
    PermissionExpired,
    PermissionAndMkExpired,
    MkRemovalSucceededVerwalter,
    MkRemovalFailedVerwalter,
    MkExtended,
    /**
     * Unknown has no fallback annotation, so it is not chosen automatically for unrecognised
     * strings.
     */
    Unknown
}
