/*
 * Wraps one required DeviceTask, written under the JSON key deviceTask.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTaskResponse(
    val deviceTask: DeviceTask
)
