/*
 * Private extension shortcuts delegating map and schema lookups to SnowplowHelper.
 */
package com.daldazo.dky.plugin.analytics

private fun <T : AnalyticsEvent> T.objectToMap(): Map<String, *> =
    SnowplowHelper.objectToMap(this)

private fun AnalyticsEvent.getSchema() = SnowplowHelper.getSchema(this)
