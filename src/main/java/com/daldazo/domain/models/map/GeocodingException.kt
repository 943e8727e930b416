/*
 * Exception carrying an optional, nullable message, which it also hands to Exception's
 * constructor.
 */
package com.daldazo.domain.models.map

class GeocodingException(override val message: String?) : Exception(message)
