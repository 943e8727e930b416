/*
 * Holds separate flags for which mobile key operation is running and whether key creation failed,
 * all false by default.
 */
package com.daldazo.dky.plugin.mobilekey

data class MobileKeyState(
    val revokeInProgress: Boolean = false,
    val renameInProgress: Boolean = false,
    val renewInProgress: Boolean = false,
    val creationInProgress: Boolean = false,
    val creationError: Boolean = false,
    val removalInProgress: Boolean = false
)
