/*
 * Marker interface bounding the action types carried by Actionable and OneTimeActions.
 */
package technology.veltenor.cat.mvvm.presentation

interface OneTimeAction
