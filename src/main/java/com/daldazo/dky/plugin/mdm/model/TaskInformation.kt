/*
 * Carries one task's ID, type, integer sequence step and its TaskDataList.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskInformation(val taskId: String,
    val taskType: String,
    val sequenceStep: Int,
    val taskDataList: TaskDataList)
