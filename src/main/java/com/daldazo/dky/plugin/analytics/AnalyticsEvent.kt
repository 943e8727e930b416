/*
 * Base type for tracked events; each event carries its schema name.
 */
package com.daldazo.dky.plugin.analytics

abstract class AnalyticsEvent(
    val schema: String
)
