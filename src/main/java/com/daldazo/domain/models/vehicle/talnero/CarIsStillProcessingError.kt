/*
 * Carries no data; since it extends Error, catch blocks for Exception won't catch it.
 */
package com.daldazo.domain.models.vehicle.talnero

class CarIsStillProcessingError : Error()
