/*
 * Holds the preference key under which the analytics instance id persists.
 */
package com.daldazo.repository.analytics

internal const val ANALYTICS_INSTANCE_ID = "ANALYTICS_INSTANCE_ID"
