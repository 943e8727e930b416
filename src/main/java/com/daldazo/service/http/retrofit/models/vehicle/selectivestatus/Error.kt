/*
 * One error entry: code and message are non-null, while timestamp, group, info and retry may be
 * null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    val code: Int,
    val errorTimeStamp: String?,
    val group: Int?,
    val info: String?,
    val message: String,
    val retry: Boolean?
)
