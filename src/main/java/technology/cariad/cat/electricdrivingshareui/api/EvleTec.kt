/*
 * Declares a singleton object that has no members or behavior here.
 */
package technology.cariad.cat.electricdrivingshareui.api

object EvleTec
