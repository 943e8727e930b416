/*
 * A message-less Error; handlers tell it apart from its siblings only by type.
 */
package com.daldazo.domain.models.vehicle.talnero

class TooManyRequestsError : Error()
