package com.daldazo.dky.plugin.base

/** Ids of the user terms the plugin reads; each value is its entry name. */
enum class UserTermsIds(val value: String) {
    AroundTheClockActiveSharing("AroundTheClockActiveSharing"),
}
