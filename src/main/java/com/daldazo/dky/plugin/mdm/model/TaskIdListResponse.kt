/*
 * Wraps a TaskIdList under the JSON key "deviceTaskIds".
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskIdListResponse(val deviceTaskIds: TaskIdList)
