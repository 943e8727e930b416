package com.daldazo.service.location

/**
 * The reason of [LocationSettingsStatus.Disabled] when the location settings check gave no
 * failure of its own.
 */
object LocationDisabledException : Exception("Location is disabled")
