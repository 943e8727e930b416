/*
 * Has no fields or message; it extends Error rather than Exception, which changes catching.
 */
package com.daldazo.domain.models.vehicle.talnero

class LocationTooFarError : Error()
