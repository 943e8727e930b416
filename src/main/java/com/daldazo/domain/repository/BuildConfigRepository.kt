/*
 * Exposes read-only build and device facts: app identity and version, the debug flag, an endpoint,
 * device details, a system report and an update interval.
 */
package com.daldazo.domain.repository

interface BuildConfigRepository {
    val isDebug: Boolean
    val cubicShopEndpoint: String?
    val appName: String
    val appVersion: String
    val appVersionCode: Int
    val appId: String
    val systemReport: String
    val androidVersion: String
    val deviceModel: String
    val manufacturer: String
    val screenResolution: String
    val vehicleStatusUpdateInterval: Long
}
