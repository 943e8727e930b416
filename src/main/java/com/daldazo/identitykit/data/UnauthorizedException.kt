/*
 * Exception subclass that carries only a message, with no extra fields.
 */
package com.daldazo.identitykit.data

class UnauthorizedException(message: String) : Exception(message)
