/*
 * Names the three kinds of list that a selection toggle can target.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest

internal enum class ServiceType { WARNING, PREDICTION, SERVICE }
