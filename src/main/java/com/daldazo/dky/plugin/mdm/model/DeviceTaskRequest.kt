/*
 * Holds the TaskInformation sent in a request, written under the key taskInformation.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTaskRequest(
    val taskInformation: TaskInformation
)
