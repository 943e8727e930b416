/*
 * A property-less class, marked so Moshi generates its JSON adapter.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyBody
