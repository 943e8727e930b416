/*
 * Gives the lightcar protocol Error type the shorter name BFFError.
 */
package technology.veltenor.cat.rccutility

typealias BFFError = technology.veltenor.lightcar.protocol.error.Error
