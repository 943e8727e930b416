/*
 * Declares a property-free class that Moshi is told to generate an adapter for.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyBody
