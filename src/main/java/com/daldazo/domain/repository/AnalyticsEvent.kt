package com.daldazo.domain.repository

/**
 * Every event carries a schema name fixed at construction.
 */
abstract class AnalyticsEvent(val schema: String) {

}
