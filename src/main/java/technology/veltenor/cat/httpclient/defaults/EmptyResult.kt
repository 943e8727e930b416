/*
 * Declares a stateless singleton object with no members or data.
 */
package technology.veltenor.cat.httpclient.defaults

object EmptyResult
