/*
 * Holds one required TaskInformation, which is written under the JSON key taskInformation.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTask(
    val taskInformation: TaskInformation
)
