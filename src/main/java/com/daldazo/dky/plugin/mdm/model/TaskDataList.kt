/*
 * Holds a list of strings under the JSON key data, with Moshi adapter lookup requested through
 * JsonClass.
 */
package com.daldazo.dky.plugin.mdm.model

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class TaskDataList(
  val data: List<String>
)
