/*
 * Defines the key for the lock/unlock sheet's boolean result.
 */
package com.daldazo.ui.vehicle.lockunlock

const val LOCK_UNLOCK_RESULT_KEY = "com.daldazo.ui.vehicle.main.lockunlock.validated_result"
