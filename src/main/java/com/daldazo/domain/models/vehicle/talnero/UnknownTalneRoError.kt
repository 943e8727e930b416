/*
 * An Error holding an optional numeric code; the message goes to Error, and either may be null.
 */
package com.daldazo.domain.models.vehicle.talnero

class UnknownTalneRoError(val code: Int?, message: String?) : Error(message)
