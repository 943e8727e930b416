/*
 * Distinguishes failure reasons of a VTAN check, with UNKNOWN as fallback.
 */
package com.daldazo.dky.plugin.creation.model

enum class VtanError {
    KEY_OR_PERMISSION_ALREADY_EXISTS,
    VTAN_INVALID_FINAL,
    VTAN_INVALID,
    VTAN_EXPIRED,
    UNKNOWN
}
