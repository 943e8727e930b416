/*
 * Gives the current wall-clock time in milliseconds since the Unix epoch.
 */
package com.daldazo.domain.models.analytics

internal fun analyticsTimeStamp() = System.currentTimeMillis()
