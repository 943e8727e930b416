/*
 * A message-less Error subclass, so a handler must match on its type alone.
 */
package com.daldazo.domain.models.vehicle.talnero

class CarLocationUnknown : Error()
