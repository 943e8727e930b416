/*
 * A plain Exception that carries only a message and adds no fields or behaviour.
 */
package com.daldazo.identitykit.data

class IntegrityCheckException(message: String) : Exception(message)
