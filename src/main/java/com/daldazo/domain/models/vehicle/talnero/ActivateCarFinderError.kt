/*
 * A bare Error with no message or fields, so only its type identifies it.
 */
package com.daldazo.domain.models.vehicle.talnero

class ActivateCarFinderError : Error()
