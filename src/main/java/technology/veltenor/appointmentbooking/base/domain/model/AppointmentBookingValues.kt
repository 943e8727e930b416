/*
 * Declares INVALID_VALUE as -1, a package-level integer constant.
 */
package technology.veltenor.appointmentbooking.base.domain.model

const val INVALID_VALUE = -1
