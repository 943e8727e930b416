/*
 * An empty Error subclass whose only information is its type.
 */
package com.daldazo.domain.models.vehicle.talnero

class PowerBudgetError : Error()
