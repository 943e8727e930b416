/*
 * Holds a list of task ID strings, read from the JSON key "taskId".
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskIdList(val taskId: List<String>)
